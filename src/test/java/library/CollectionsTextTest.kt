/*
 * Tests the ordered maps' put, remove, equality and iterators, the splitter and the delimiter
 * search, the text appenders and the styleable id array.
 */
package library

import collections.LinkedMap
import collections.SafeLinkedMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import styleables.StyleableIds
import text.IntTextAppender
import text.TextAppender
import text.parse.DelimiterSearchFunction
import text.parse.StringSplitter
import text.parse.toIntOrNull

@RunWith(RobolectricTestRunner::class)
class CollectionsTextTest {
    /**
     * Each key's value is its index, so map("a", "b", "c") holds a=0, b=1 and c=2.
     */
    private fun map(vararg keys: String) = SafeLinkedMap<String, Int>().apply { keys.forEachIndexed { i, k -> putIfAbsent(k, i) } }

    @Test
    fun orderedMapKeepsInsertionOrder() {
        val m = map("a", "b", "c")
        // putIfAbsent on a key that is already present returns the old value 1 and leaves it
        // unchanged.
        assertEquals(1, m.putIfAbsent("b", 9))
        assertEquals(1, m.remove("b"))
        assertFalse(m.contains("b"))
        assertEquals(LinkedMap<String, Int>().apply { putIfAbsent("a", 0); putIfAbsent("c", 2) }, m)
    }

    @Test
    fun iteratorsSurviveRemoval() {
        val m = map("a", "b", "c")
        val it = m.iterator()
        assertEquals("a", it.next().key)
        m.remove("b")
        assertEquals("c", it.next().key)
        assertFalse(it.hasNext())

        // Removing the last entry while the iterator stands on b leaves nothing after it.
        val tailGone = map("a", "b", "c").let { mm -> mm.iterator().also { i -> i.next(); i.next(); mm.remove("c") } }
        assertFalse(tailGone.hasNext())

        val plain = LinkedMap<String, Int>()
        // Made on an empty map, this iterator still sees entries added later, and after x is
        // removed it moves on to y.
        val head = plain.newHeadIterator()
        plain.putIfAbsent("x", 1)
        assertEquals("x", head.next().key)
        plain.putIfAbsent("y", 2)
        plain.remove("x")
        assertTrue(head.hasNext())
        assertEquals("y", head.next().key)
    }

    @Test
    fun parsesHeightAndNumbers() {
        // Mask 6 marks ignoreCase and limit as defaults, so the passed false and 0 are ignored.
        // The second call uses mask 0, so its limit 2 applies.
        assertEquals(listOf("5", "11"), StringSplitter.split("5.11", arrayOf("."), false, 0, 6))
        assertEquals(listOf("a", "b,c"), StringSplitter.split("a,b,c", arrayOf(","), false, 2, 0))
        assertEquals(listOf("", "a", "b", ""), StringSplitter.split("ab", arrayOf(""), true, 0, 6))
        assertEquals(42, "42".toIntOrNull())
        assertNull("4x".toIntOrNull())
        val buffer = StringBuffer()
        assertEquals("next", TextAppender.appendBoth(StringBuilder("a"), "b", ";", buffer, "next").toString())
        assertEquals("7", IntTextAppender.appendBoth(StringBuilder("n"), 3, "|", buffer, "7").toString())
        // Each appendBoth writes the builder's text, the value and the separator to buffer, and
        // returns a builder holding only its last argument.
        assertEquals("ab;n3|", buffer.toString())
    }

    @Test
    fun delimiterSearchEdges() {
        val one = DelimiterSearchFunction(listOf("ab"), false)
        // A negative start counts as 0.
        assertEquals(2 to 2, one("xxab", -3))
        assertNull(one("xxAB", 0))
        val many = DelimiterSearchFunction(listOf("+", "b"), true)
        assertEquals(2 to 1, many("a-B+c", -5))
        assertEquals(3 to 1, many(StringBuilder("a-B+c"), 3))
        assertNull(many("abc", 5))
        // An empty delimiter matches at the very end, index 3 of "abc", with length 0.
        assertEquals(3 to 0, DelimiterSearchFunction(listOf("z", ""), false)("abc", 3))
        // A delimiter longer than what is left never matches, and reads nothing past the end.
        assertNull(DelimiterSearchFunction(listOf("bc", "zz"), false)(StringBuilder("ab"), 0))
    }

    @Test
    fun styleableValues() {
        assertEquals((2130970122..2130970146).toList(), StyleableIds.attrIds.toList())
    }
}
