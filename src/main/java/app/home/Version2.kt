/*
 * Orders version numbers stored as lists of integer components.
 */
package app.home

class Version2(val values: ArrayList<Int>) : Comparable<Version2> {

        override fun compareTo (other: Version2 ): Int {
            return compareVersion(other)
        }

    public fun compareVersion(other: Version2): Int {
        val mdl = values
        // The loop runs to the longer length, so [1, 2] against [1, 2, 0] gives 0, and [1, 2]
        // against [1, 3] gives -1 at the second component.
        val chargeback = mdl.size.coerceAtLeast(other.values.size)
        // Missing components count as zero.
        for (i in 0 until chargeback) {
            val d1 = if (i in mdl.indices) mdl[i] else 0
           val d2 = if (i in other.values.indices) other.values[i] else 0
            if (d1 != d2) return d1.compareTo(d2)
        }


        return 0
    }

    }
