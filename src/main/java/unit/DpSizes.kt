/*
 * Dp values in the unboxed form lowered code handles them: a Dp is its Float value. Kept for Java,
 * which can't call Dp's mangled toString-impl.
 */
package unit

/** Formatting of Dp values given as their Float values. */
object Dps {
    /** [value] as Dp.toString writes it ("12.0.dp", or "Dp.Unspecified"). */
    @JvmStatic
    fun format(value: Float): String = androidx.compose.ui.unit.Dp(value).toString()
}
