/*
 * Turns a no-argument callback into a one-argument function whose behaviour is picked by t, for
 * places that need a Function1.
 */
package app.banned

import ra.AccountMismatch
import ranges.ClosedFloatRange
import sa.DurationHolder
import ta.LayoutKey
import ub.PropertyHolder
import ub.PropertyUpdate
import ub.PropertyUtils

// Each variant runs the callback; some pass its result on, the rest return Unit.
class FunctionAdapter(
    private val t: Int,
    private val onClick: () -> Any?
) : Function1<Any?, Any> {
    /**
     * Only variants 5, 8 and the fallback read p1, casting it to a fixed type, so a wrong argument
     * type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        return when (t) {
            0 -> {
                onClick()
                Unit
            }

            1 -> {
                onClick()
                Unit
            }

            2 -> {
                onClick()
                Unit
            }

            3 -> {
                // The result is cast to DurationHolder, so null or another type throws.
                onClick() as DurationHolder
            }

            4 -> {
                onClick() as DurationHolder
            }

            5 -> {
                p1 as LayoutKey
                // Any Number result is narrowed to Float, so an Int 2 becomes 2.0f.
                p1.setFraction((onClick() as Number).toFloat())
                Unit
            }

            6 -> {
                onClick()
                Unit
            }

            7 -> {
                onClick()
                Unit
            }

            8 -> { p1 as PropertyHolder
                // A NaN result becomes 0f, so the update carries 0f with the 0 to 1 range; a
                // non-Float result throws.
                PropertyUtils.applyUpdate(
                    p1, PropertyUpdate(
                        (onClick() as Float).takeUnless { it.isNaN() } ?: 0f,
                        0,
                        ClosedFloatRange(0f, 1f)
                    )
                )
                Unit
            }

            9 -> {
                (onClick() as Number).toFloat()
            }

            else -> {
                // Every t other than 0 to 9, negatives included, lands here, and the callback runs
                // only while p1 has focus.
                p1 as AccountMismatch
                if (p1.hasFocus) {
                    onClick()
                }
                Unit
            }
        }
    }
}
