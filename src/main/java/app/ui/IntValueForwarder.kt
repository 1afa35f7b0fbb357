/*
 * Passes a number taken from a callback argument to target.t, with kind choosing how that number
 * is read. Kinds 0, 8, 9 and 13 take the low 32 bits of the Long a on l_2, kind 10 takes its high
 * 32 bits, and kind 4 takes the low bits of e0_2.h(). Kinds 6 and 12 read b.f on s0_2, with kind 6
 * capped at 4, and every other kind casts the argument to Int.
 */
package app.ui

import jc.l_2
import app.compose.lambda.e0_2
import app.state8.d1_2
import xb.s0_2

/** Writes an int taken from the argument into [target]; [kind] picks how the int is read. */
class IntValueForwarder(
    val target: d1_2,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        when (kind) {
            0 -> target.t(((value as l_2).a and 0xFFFFFFFFL).toInt())
            1 -> target.t(value as Int)
            2 -> target.t(value as Int)
            3 -> target.t(value as Int)
            4 -> target.t(((value as e0_2).h() and 0xFFFFFFFFL).toInt())
            5 -> target.t(value as Int)
            6 -> target.t(Math.min((value as s0_2).b.f, 4))
            7 -> target.t(value as Int)
            8 -> target.t(((value as l_2).a and 0xFFFFFFFFL).toInt())
            9 -> target.t(((value as l_2).a and 0xFFFFFFFFL).toInt())
            // For a = 0x0000000500000003 this gives 5, while kinds 0, 8, 9 and 13 give 3. The
            // masked low half keeps its sign bit through toInt, so 0xFFFFFFFF becomes -1.
            10 -> target.t(((value as l_2).a shr 32).toInt())
            11 -> target.t(value as Int)
            12 -> target.t((value as s0_2).b.f)
            13 -> target.t(((value as l_2).a and 0xFFFFFFFFL).toInt())
            14 -> target.t(value as Int)
            else -> target.t(value as Int)
        }
        return Unit
    }
}
