/*
 * Checks the Gson adapters for java.sql.Date, Time and Timestamp. gson() registers the three
 * SqlTypes factories on a given builder, so a test can pass a builder with its own date pattern,
 * which the Timestamp adapter then follows. The tests cover round trips in the default text forms,
 * null in both directions and malformed text. They also cover factories built from a pattern,
 * which must still produce the SQL classes rather than plain dates.
 */
package library

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sql.SqlDateAdapter
import sql.SqlTimeAdapter
import sql.SqlTimestampAdapter
import sql.SqlTypes
import java.sql.Time
import java.sql.Timestamp

@RunWith(RobolectricTestRunner::class)
class SqlTest {
    private fun gson(builder: GsonBuilder = GsonBuilder()): Gson = builder
        .registerTypeAdapterFactory(SqlTypes.sqlDateFactory)
        .registerTypeAdapterFactory(SqlTypes.sqlTimeFactory)
        .registerTypeAdapterFactory(SqlTypes.sqlTimestampFactory)
        .create()

    @Test
    fun sqlTypesRoundTrip() {
        assertTrue(SqlTypes.sqlSupported)
        val g = gson()
        // Looking the adapter up by class shows that each factory matched its own type.
        assertTrue(g.getAdapter(java.sql.Date::class.java) is SqlDateAdapter)
        assertTrue(g.getAdapter(Time::class.java) is SqlTimeAdapter)
        assertTrue(g.getAdapter(Timestamp::class.java) is SqlTimestampAdapter)
        val date = java.sql.Date.valueOf("2024-03-05")
        // Dates are written as month abbreviation, day and year, and times on a 12-hour clock with
        // AM or PM, so 13:45:10 becomes 01:45:10 PM and reads back as 13:45:10.
        assertEquals("\"Mar 5, 2024\"", g.toJson(date))
        assertEquals(date, g.fromJson("\"Mar 5, 2024\"", java.sql.Date::class.java))
        val time = Time.valueOf("13:45:10")
        assertEquals("\"01:45:10 PM\"", g.toJson(time))
        assertEquals("13:45:10", g.fromJson(g.toJson(time), Time::class.java).toString())
        // Timestamps follow the pattern set on this builder, yyyy-MM-dd HH:mm:ss, both when
        // writing and when reading.
        val stamps = gson(GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss"))
        val stamp = Timestamp.valueOf("2024-03-05 06:07:08")
        assertEquals("\"2024-03-05 06:07:08\"", stamps.toJson(stamp))
        assertEquals(stamp, stamps.fromJson("\"2024-03-05 06:07:08\"", Timestamp::class.java))
    }

    @Test
    fun nullsAndBadInput() {
        val g = gson()
        // A null value is written as the JSON literal null, and a JSON null reads back as Kotlin
        // null for all three types.
        assertEquals("null", g.toJson(null, java.sql.Date::class.java))
        assertEquals("null", g.toJson(null, Time::class.java))
        assertNull(g.fromJson("null", java.sql.Date::class.java))
        assertNull(g.fromJson("null", Time::class.java))
        assertNull(g.fromJson("null", Timestamp::class.java))
        // Text that is not a date fails with JsonSyntaxException, whose message quotes the bad
        // value and gives the JSON path $ of the root.
        val e = assertThrows(JsonSyntaxException::class.java) { g.fromJson("\"soon\"", java.sql.Date::class.java) }
        assertTrue(e.message, e.message!!.contains("'soon'") && e.message!!.contains("path $"))
        // 25:99 is out of range for a time, so it is rejected.
        assertThrows(JsonSyntaxException::class.java) { g.fromJson("\"25:99\"", Time::class.java) }
    }

    @Test
    fun dateTypesKeepTheirClass() {
        // Factories built from a pattern must still return java.sql.Date and Timestamp.
        val g = GsonBuilder()
            .registerTypeAdapterFactory(SqlTypes.sqlDateType.createAdapterFactory("yyyy-MM-dd"))
            .registerTypeAdapterFactory(SqlTypes.sqlTimestampType.createAdapterFactory("yyyy-MM-dd"))
            .create()
        assertEquals(java.sql.Date.valueOf("2024-03-05"), g.fromJson("\"2024-03-05\"", java.sql.Date::class.java))
        // A date-only value read as a Timestamp lands at midnight of that day.
        assertEquals(Timestamp.valueOf("2024-03-05 00:00:00"), g.fromJson("\"2024-03-05\"", Timestamp::class.java))
    }
}
