/*
 * Orders version numbers segment by segment, padding the shorter one with zeros.
 */
package app.util.version

class VersionNumber(val segments: List<Int>) : Comparable<VersionNumber> {
    override fun compareTo(other: VersionNumber): Int = compareSegments(other)

    // Missing trailing segments count as 0
    fun compareSegments(other: VersionNumber): Int {
        // For example, [1,10] vs [1,9,5] is positive at index 1, and [1,2] vs [1,2,0] returns 0.
        val max = maxOf(segments.size, other.segments.size)
        for (i in 0 until max) {
            val a = segments.getOrElse(i) { 0 }
            val b = other.segments.getOrElse(i) { 0 }
            if (a != b) return a.compareTo(b)
        }
        return 0
    }
}
