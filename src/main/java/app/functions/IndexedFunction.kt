/*
 * Holds small single-argument callbacks that all close over one captured integer index, with kind
 * choosing the branch. They prefetch a run of positions starting at index, throw an out-of-bounds
 * error naming it, pack a negated index into one 64-bit value, build a state copy using index as a
 * string resource, or wrap a lookup on index.
 */
package app.functions

import app.ui.components.l4_2

import g9.w0_2

import app.core2.h1_2

import app.home.ui.l0_2

import app.api.g0_2

/**
 * Single-argument function whose behaviour is selected by [kind]; [index] is the captured position.
 */
class IndexedFunction(
    @JvmField val index: Int,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Ignores owner and always selects kind 0.
     */
    constructor(owner: z_2, index: Int) : this(index, 0)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val prefetchScope = value as w0_2
                val outer = sa.r_2.f()
                val outerObserver = outer?.e()
                sa.r_2.n(outer, sa.r_2.k(outer), outerObserver)
                // Prefetches consecutive positions from index: index 10 with a = 3 requests 10, 11
                // and 12, and a = 0 requests none.
                var n = prefetchScope.a
                // -1 means no explicit count was given.
                if (n == -1) {
                    n = 2
                }
                repeat(n) {
                    prefetchScope.a(index + it)
                }
                return Unit
            }
            1 -> {
                (value as Int).toInt()
                // Always throws. The argument is only cast to Int, and the message names the
                // captured index.
                throw IndexOutOfBoundsException("Collection doesn\'t contain element at index $index.")
            }
            2 -> {
                value as androidx.compose.ui.unit.Density
                // Packs x = 0 into the high and -index into the low 32 bits.
                return qc.j_2((0L shl 32) or ((-index).toLong() and 0xffffffffL))
            }
            3 -> {
                val c = value as l0_2
                val moreView = l4_2(null)
                val arguments = bn.g_2.E(*arrayOf<Any>())
                // index serves as the string resource id of the message.
                val message = h1_2(index, arguments)
                return l0_2.b(
                    c, null, null, null, null, g0_2(moreView, message, null, null, null, 60), null, false,
                    false, null, null, 1007
                )
            }
            else -> {
                value as f9.q_2
                // Wraps in f9.b_2 the result of `in`.a_2.a applied to index; the f9.q_2 argument
                // is only cast.
                return f9.b_2(`in`.a_2.a(index))
            }
        }
    }
}
