/*
 * Orders version numbers component by component and numerically, so 1.10.0 sorts after 1.9.
 */
package versioning

/** Compare semantic versions like `1.2.3` or `1.10.0`. */
class VersionNumber(val values: ArrayList<Int>): Comparable<VersionNumber> {

    fun compareVersion(other: VersionNumber): Int {
        val n = kotlin.math.max(values.size, other.values.size)
        for (i in 0 until n) {
            // A missing trailing component counts as zero, so 1.2 and 1.2.0 compare equal.
            val a = values.getOrElse(i) { 0 }
            val b = other.values.getOrElse(i) { 0 }
            if (a != b) return a.compareTo(b)
        }
        return 0
    }

    override fun compareTo(other: VersionNumber): Int {
        return compareVersion(other)
    }
}
