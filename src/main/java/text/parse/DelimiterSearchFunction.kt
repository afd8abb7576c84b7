/*
 * Finds the first position, at or after a start index, where any of several delimiters begins, and
 * returns that position with the matched delimiter's length, or null. A single case-sensitive
 * delimiter goes straight to indexOf. Otherwise every index is scanned and the delimiters are
 * tried in list order, so with ["ab", "a"] on "xab" the result is (1, 2), not (1, 1).
 */
package text.parse

class DelimiterSearchFunction(
    val delimiters: List<String>,
    private val ignoreCase: Boolean,
) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(cs: CharSequence, index: Int): Pair<Int, Int>? {
        if (!ignoreCase && delimiters.size == 1) {
            val delimiter = delimiters.single()
            val startIndex = cs.indexOf(delimiter, index)
            return if (startIndex < 0) null else Pair(startIndex, delimiter.length)
        }

        // A negative start is clamped to 0, and the range runs up to cs.length inclusive, so an
        // empty delimiter can still match at the very end.
        val indices: IntProgression = if (index < 0) 0..cs.length else index..cs.length

        // Strings use the built-in regionMatches, and other CharSequences go through
        // StringSplitter.regionMatchesImpl; the scan is the same in both branches.
        if (cs is String) {
            var currentIndex = indices.first
            val last = indices.last
            val step = indices.step
            // The step is always 1 here, so this skips the loop only when the start is past
            // cs.length: a start of 10 on a length-5 input returns null.
            if ((step > 0 && currentIndex <= last) || (step < 0 && last <= currentIndex)) {
                while (true) {
                    val matchingDelimiter =
                        delimiters.find { delimiter -> delimiter.regionMatches(0, cs, currentIndex, delimiter.length, ignoreCase) }
                    if (matchingDelimiter != null) {
                        return Pair(currentIndex, matchingDelimiter.length)
                    }
                    if (currentIndex == last) break
                    currentIndex += step
                }
            }
        } else {
            var currentIndex = indices.first
            val last = indices.last
            val step = indices.step
            if ((step > 0 && currentIndex <= last) || (step < 0 && last <= currentIndex)) {
                while (true) {
                    val matchingDelimiter =
                        delimiters.find { delimiter -> StringSplitter.regionMatchesImpl(delimiter, 0, cs, currentIndex, delimiter.length, ignoreCase) }
                    if (matchingDelimiter != null) {
                        return Pair(currentIndex, matchingDelimiter.length)
                    }
                    if (currentIndex == last) break
                    currentIndex += step
                }
            }
        }
        return null
    }
}
