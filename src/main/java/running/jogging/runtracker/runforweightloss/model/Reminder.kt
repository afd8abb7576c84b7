package running.jogging.runtracker.runforweightloss.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A run reminder (table reminder). */
@Entity(tableName = "reminder")
class Reminder(
    @PrimaryKey @ColumnInfo(name = "ID") var id: Int = 0,
    var date: String = "",
    var time: String = "",
    var isRepeat: String = "",
    @ColumnInfo(name = "RepeatNo") var repeatNo: String = "",
    @ColumnInfo(name = "RepeatType") var repeatType: Int = 0,
    @ColumnInfo(name = "Active") var active: String = "",
)
