package running.jogging.runtracker.runforweightloss.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One drink (table drink): value in ml, img the cup's drawable. */
@Entity(tableName = "drink")
class DrinkWaterModel(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var img: Int = 0,
    var value: Int = 0,
    var time: String? = null,
    var date: String? = null,
)
