/*
 * Calls first and second on its input according to a fixed mode, and returns Unit on every path
 * that completes. Mode 0 casts the input to FlagRecord, passes a FlagOff to first and a
 * FlagDefault to second, and does nothing for FlagOn or FlagNone. Every other mode calls first and
 * then second with the same input.
 */
package coroutines.support

import flags.FlagDefault
import flags.FlagNone
import flags.FlagOff
import flags.FlagOn
import flags.FlagRecord

class BranchHandler(
    val first: ((Any?) -> Any?)?,
    val second: ((Any?) -> Any?)?,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                val flag = input as FlagRecord
                when (flag) {
                    is FlagOn -> {}
                    is FlagOff -> first?.invoke(flag)
                    is FlagDefault -> second?.invoke(flag)
                    is FlagNone -> {}
                }
            }
            1 -> {
                first?.invoke(input)
                // In mode 1 only first may be null; a null second throws NullPointerException
                // after first has already run.
                second!!.invoke(input)
            }
            2 -> {
                first!!.invoke(input)
                second!!.invoke(input)
            }
            else -> {
                first!!.invoke(input)
                second!!.invoke(input)
            }
        }
        return Unit
    }
}
