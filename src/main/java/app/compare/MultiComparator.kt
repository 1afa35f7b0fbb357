/*
 * Compares two values with one of 28 orderings chosen by kind, plus a fallback for every other
 * kind. Each branch from 0 to 27 casts both arguments to the type it expects, so passing values of
 * another type throws ClassCastException. The branch then compares fields directly or hands the
 * pair to a helper. Kinds 19 and 23 build further MultiComparator instances with kinds 22 and 23
 * to pick and compare per-list maxima. Any kind outside 0–27 falls back to natural Comparable
 * order, with nulls placed last.
 */
package app.compare

import com.amplifyframework.util.FieldFinder
import com.braze.models.cards.Card
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.contentcards.BrazeContentCardUtils
import java.io.File
import java.lang.reflect.Field
import java.util.Collections
import java.util.Comparator
import ea.*

/** Comparator whose ordering is selected by [kind]. */
class MultiComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(thisRef: Any?, other: Any?): Int =
        when (kind) {
            0 -> run {
                thisRef as bg.e_2
                other as bg.e_2
                // Kind 0 orders ascending by the nested value a.b of each argument.
                thisRef.a.b.compareTo(other.a.b)
            }
            1 -> run {
                thisRef as bg.c_2
                other as bg.c_2
                thisRef.b.compareTo(other.b)
            }
            2 -> run {
                thisRef as Field
                other as Field
                FieldFinder.a(thisRef, other)
            }
            3 -> run {
                thisRef as Card
                other as Card
                BrazeFeedFragment.m(thisRef, other)
            }
            4 -> run {
                thisRef as Card
                other as Card
                BrazeContentCardUtils.e(thisRef, other)
            }
            5 -> run {
                thisRef as bo.app.h8_2
                other as bo.app.h8_2
                bo.app.ee_2.a(thisRef, other)
            }
            6 -> run {
                thisRef as hg.f0_2
                other as hg.f0_2
                // Kind 6 sorts descending by b, then ascending by c, then ascending by d; for b of
                // 5 against 3 this gives 3.compareTo(5), which is negative, so the larger b comes
                // first.
                other.b.compareTo(thisRef.b).takeIf { it != 0 }
                    ?: thisRef.c.compareTo(other.c).takeIf { it != 0 }
                    ?: thisRef.d.compareTo(other.d)
            }
            7 -> run {
                thisRef as hg.f0_2
                other as hg.f0_2
                // Kind 7 sorts descending on all three keys: a, then c, then d.
                other.a.compareTo(thisRef.a).takeIf { it != 0 }
                    ?: other.c.compareTo(thisRef.c).takeIf { it != 0 }
                    ?: other.d.compareTo(thisRef.d)
            }
            8 -> run {
                thisRef as io.sentry.d1_2?
                other as io.sentry.d1_2?
                if (thisRef === other) {
                    0
                } else {
                    // This branch runs only when the references differ, so if exactly one side is
                    // null the !! throws NullPointerException. A tie on A() falls back to
                    // comparing the string form of w().b.
                    val compare = thisRef!!.A().a(other!!.A())
                    if (compare != 0) {
                        compare
                    } else {
                        thisRef.w().b.toString().compareTo(other.w().b.toString())
                    }
                }
            }
            9 -> run {
                thisRef as File
                other as File
                // Sorts oldest first by modification time in milliseconds; java.io.File reports 0
                // for a file that does not exist, so such files sort first.
                thisRef.lastModified().compareTo(other.lastModified())
            }
            10 -> run {
                thisRef as Pair
                other as Pair
                (thisRef.b as Number).toInt() - (thisRef.a as Number).toInt() -
                    ((other.b as Number).toInt() - (other.a as Number).toInt())
            }
            11 -> run {
                thisRef as lf.b_2
                other as lf.b_2
                nq.d0_2
                    .a
                    .b(thisRef.a, other.a)
                    .b(thisRef.b, other.b)
                    .a(thisRef.c, other.c)
                    .f()
            }
            12 -> run {
                thisRef as n9.p0_2
                other as n9.p0_2
                thisRef
                    .b
                    .compareTo(other.b)
            }
            13 -> run {
                thisRef as ByteArray
                other as ByteArray
                // A shorter array sorts first whatever its contents; at equal length the first
                // differing byte decides, and the return exits compare directly. Bytes are signed,
                // so for [1,-1] against [1,2] the result is -1 - 2 = -3.
                if (thisRef.size == other.size) {
                    for (i in 0 until thisRef.size) {
                        if (thisRef[i] != other[i]) {
                            return thisRef[i] - other[i]
                        }
                    }
                    0
                } else {
                    thisRef.size - other.size
                }
            }
            14 -> run {
                thisRef as p8.f1_2
                other as p8.f1_2
                // Kind 14 sorts descending by a.
                other
                    .a
                    .compareTo(thisRef.a)
            }
            15 -> run {
                thisRef as p8.i0_2
                other as p8.i0_2
                thisRef
                    .getIndex()
                    .compareTo(other.getIndex())
            }
            16 -> run {
                thisRef as yd.r_2
                other as yd.r_2
                // Kind 16 sorts descending by i.
                other.i - thisRef.i
            }
            17 -> run {
                thisRef as List<*>
                other as List<*>
                // Only the first element of each list is compared, so an empty list throws
                // IndexOutOfBoundsException.
                val firstThisRef = thisRef[0] as re.e_2
                val firstOther = other[0] as re.e_2
                firstThisRef.f.compareTo(firstOther.f)
            }
            18 -> run {
                thisRef as List<*>
                other as List<*>
                @Suppress("UNCHECKED_CAST")
                val latestThisRef = Collections.max(thisRef as List<Comparable<Any?>>) as re.d_2
                @Suppress("UNCHECKED_CAST")
                val latestOther = Collections.max(other as List<Comparable<Any?>>) as re.d_2
                latestThisRef.c(latestOther)
            }
            19 -> run {
                thisRef as List<*>
                other as List<*>
                // The steps run in this order: the maxima picked by kind 22 are compared with
                // re.m_2.c, then the list sizes are compared, and then the maxima picked by kind
                // 23 are compared using kind 23. Each list is scanned twice.
                nq.b0_2
                    .g(
                        re.m_2.c(
                            Collections.max(thisRef, MultiComparator(22)) as re.m_2,
                            Collections.max(other, MultiComparator(22)) as re.m_2,
                        ),
                    ).a(thisRef.size, other.size)
                    .c(
                        Collections.max(thisRef, MultiComparator(23)) as re.m_2,
                        Collections.max(other, MultiComparator(23)) as re.m_2,
                        MultiComparator(23),
                    ).f()
            }
            20 -> run {
                thisRef as List<*>
                other as List<*>
                val firstThisRef = thisRef[0] as re.j_2
                val firstOther = other[0] as re.j_2
                firstThisRef.c(firstOther)
            }
            21 -> run {
                thisRef as Int
                other as Int
                // The value -1 sorts after every other value; -1 against 5 gives 1, -1 against -1
                // gives 0, and 3 against 5 gives -2.
                when {
                    thisRef == -1 -> {
                        if (other == -1) 0 else -1
                    }

                    other == -1 -> {
                        1
                    }

                    else -> {
                        thisRef - other
                    }
                }
            }
            22 -> run {
                thisRef as re.m_2
                other as re.m_2
                re.m_2.c(thisRef, other)
            }
            23 -> run {
                thisRef as re.m_2
                other as re.m_2
                // Natural order when both flags are set, reversed otherwise.
                val ordering: nq.i1_2 =
                    if (thisRef.e && thisRef.h) {
                        re.n_2.j
                    } else {
                        re.n_2.j.a()
                    }

                nq.d0_2
                    .a
                    .c(
                        thisRef.k,
                        other.k,
                        ordering,
                    ).c(
                        thisRef.j,
                        other.j,
                        ordering,
                    ).f()
            }
            24 -> run {
                thisRef as se.m_2
                other as se.m_2
                // Kind 24 orders ascending by a, using the difference of the two values.
                thisRef.a - other.a
            }
            25 -> run {
                thisRef as se.m_2
                other as se.m_2
                thisRef.c.compareTo(other.c)
            }
            26 -> run {
                thisRef as uf.d_2
                other as uf.d_2
                // Kind 26 sorts descending by b.
                other.b.compareTo(thisRef.b)
            }
            27 -> run {
                thisRef as xa.l0_2
                other as xa.l0_2
                // Kind 27 orders by I() and uses F() only when the I() values are equal.
                if (thisRef.I() == other.I()) {
                    thisRef.F().compareTo(other.F())
                } else {
                    thisRef.I().compareTo(other.I())
                }
            }
            // Nulls sort after every other value.
            else -> {
                // Identical references, including two nulls, are equal; otherwise both values must
                // implement Comparable, or the cast throws.
                if (thisRef === other) {
                    0
                } else if (thisRef == null) {
                    1
                } else if (other == null) {
                    -1
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (thisRef as Comparable<Any?>).compareTo(other)
                }
            }
        }
}
