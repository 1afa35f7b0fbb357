/*
 * Adapts a no-argument callback into a one-argument function, where the kind code picks the
 * argument's expected type and what is returned.
 */
package app.ui.components

class DispatchingCallback(
    private val kind: Int,
    private val callback: () -> Any?,
) : Function1<Any?, Any?> {
    /**
     * A wrong argument type for the chosen kind throws ClassCastException before the callback
     * runs.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val focusState = p as ya.d0_2
                // Kind 0 runs the callback only while the focus state reports hasFocus.
                if (focusState.hasFocus) {
                    callback()
                }

                return Unit
            }
            1 -> {
                // Kinds 1, 2, 3, 7 and 8 only check the argument's type, then run the callback and
                // return Unit.
                p as String
                callback()

                return Unit
            }
            2 -> {
                p as Int
                callback()

                return Unit
            }
            3 -> {
                p as sm.d_2
                callback()

                return Unit
            }
            4 -> {
                p as androidx.compose.ui.unit.Density
                // Kinds 4 and 5 return the callback's own result, which must be a za.a_2.
                return callback() as za.a_2
            }
            5 -> {
                p as androidx.compose.ui.unit.Density
                return callback() as za.a_2
            }
            6 -> {
                val receiver = p as ab.s0_2
                receiver.c((callback() as Number).toFloat())

                return Unit
            }
            7 -> {
                p as Throwable
                callback()

                return Unit
            }
            8 -> {
                p as za.a_2
                callback()

                return Unit
            }
            9 -> {
                val container = p as bc.c0_2
                val weight = callback() as Float
                // A NaN weight becomes 0f, and the fraction is passed together with the range
                // 0f..1f.
                val fraction = weight.takeUnless { it.isNaN() } ?: 0f
                bc.a0_2.f(container, bc.i_2(fraction, 0, 0f..1f))

                return Unit
            }
        }

        // Every other kind expects a Float argument and returns the callback's number converted to
        // Float.
        p as Float

        return (callback() as Number).toFloat()
    }
}
