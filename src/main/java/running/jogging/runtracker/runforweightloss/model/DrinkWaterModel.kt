// Placeholder for the storage area's drink entity (issue 4): the columns of the `drink` table.
package running.jogging.runtracker.runforweightloss.model

data class DrinkWaterModel(
    val id: Int = 0,
    val img: Int,
    val value: Int,
    val time: String?,
    val date: String?,
)
