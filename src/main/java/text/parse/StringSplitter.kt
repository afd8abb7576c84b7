/*
 * Splits text through repeated calls to DelimiterSearchFunction, each giving a match's position
 * and length, and cuts out the parts between matches. regionMatchesImpl is the bounds-checked char
 * comparison with optional case folding.
 */
package text.parse

/** Splits text around any of several delimiters, with the matching the delimiter search uses. */
object StringSplitter {

    /**
     * Splits [cs] around [delimiters] into at most [limit] parts (0: no limit). [mask] marks the
     * arguments the caller left at their defaults: 2 for ignoreCase (false), 4 for limit (0).
     */
    @JvmStatic
    fun split(cs: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int, mask: Int): List<String> {
        val ignore = if (mask and 2 != 0) false else ignoreCase
        val max = if (mask and 4 != 0) 0 else limit
        require(max >= 0) { "Limit must be non-negative, but was $max" }
        val search = DelimiterSearchFunction(delimiters.asList(), ignore)
        val parts = ArrayList<String>()
        var start = 0
        var from = 0
        // With a limit the loop stops after limit - 1 cuts, so the last part keeps the rest:
        // "a,b,c" with limit 2 gives "a" and "b,c".
        while (max == 0 || parts.size < max - 1) {
            val (at, length) = search(cs, from) ?: break
            parts.add(cs.substring(start, at))
            start = at + length
            // After an empty delimiter the search moves one on, so it does not match in place again.
            from = start + if (length == 0) 1 else 0
            // Trace of "ab" split by "": empty matches at 0, 1 and 2 give "", "a" and "b". Then
            // from passes the length, and the tail "" is added below.
            if (from > cs.length) break
        }
        parts.add(cs.substring(start))
        return parts
    }

    /** Whether [length] chars of [self] from [selfOffset] equal those of [other] from [otherOffset]. */
    @JvmStatic
    fun regionMatchesImpl(
        self: CharSequence, selfOffset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean
    ): Boolean {
        // The checks are written as offset > length - count rather than offset + count > length.
        // An out-of-range region returns false instead of throwing.
        if (otherOffset < 0 || selfOffset < 0 || selfOffset > self.length - length || otherOffset > other.length - length) {
            return false
        }
        for (i in 0 until length) {
            if (!self[selfOffset + i].equals(other[otherOffset + i], ignoreCase)) return false
        }
        return true
    }
}
