/*
 * Finds the earliest position at or after a start index where any delimiter begins, and returns
 * that position paired with the matched delimiter's length, or null. A single delimiter goes to
 * indexOf. Several delimiters are tested position by position in list order, so the first listed
 * one wins when two start at the same spot.
 */
package app.dispatch3

/**
 * Finds the first occurrence of any delimiter inside [caption] starting at [startIndex].
 * Returns the index of the matched delimiter paired with its length, or null.
 */
fun findFirstDelimiterRange(
    caption: CharSequence,
    delimiters: List<String>,
    startIndex: Int,
): Pair<Int, Int>? {
    // Clamps a negative start to 0 for the scan loop.
    val from = if (startIndex < 0) 0 else startIndex
    val endIndex = caption.length
    var bestHit: Pair<Int, Int>? = null

    // An empty list also takes the loop below, matches nothing and returns null.
    if (delimiters.size == 1) {
        val only = delimiters.single()
        val pos = caption.indexOf(only, startIndex = startIndex, ignoreCase = false)
        if (pos >= 0) {
            bestHit = pos to only.length
        }
    } else {
        var pos = from
        // Runs up to and including the length, so an empty delimiter can still match at the end.
        while (pos <= endIndex) {
            val matched: String? = when (caption) {
                is String -> {
                    val str = caption
                    // With delimiters [", ", ","] and caption "a, b", position 1 returns (1, 2);
                    // reversing the list returns (1, 1).
                    delimiters.firstOrNull { delimiter ->
                        delimiter.regionMatches(
                            thisOffset = 0,
                            other = str,
                            otherOffset = pos,
                            length = delimiter.length,
                            ignoreCase = false,
                        )
                    }
                }
                else -> {
                    delimiters.firstOrNull { delimiter ->
                        delimiter.regionMatches(
                            thisOffset = 0,
                            other = caption,
                            otherOffset = pos,
                            length = delimiter.length,
                            ignoreCase = false,
                        )
                    }
                }
            }

            if (matched != null) {
                bestHit = pos to matched.length
                break
            }
            if (pos == endIndex) break
            pos++
        }
    }

    return bestHit
}
