package running.jogging.runtracker.runforweightloss.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** One finished run (table history); travels between screens as the "history" extra. */
@Entity(tableName = "history")
class HistoryDataTable(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    /** dd-MM-yyyy, the key the report tab sums and counts by. */
    var date: String? = null,
    /** Whole seconds. */
    @ColumnInfo(name = "time") var duration: Long = 0,
    @ColumnInfo(name = "km") var distance: Double = 0.0,
    var avgKm: String? = null,
    var kcal: Double = 0.0,
    @ColumnInfo(name = "ImagePath") var imagePath: String? = null,
    /** The route as a JSON list of LatLng. */
    @ColumnInfo(name = "listOfLatLong") var routeJson: String? = null,
) : Serializable
