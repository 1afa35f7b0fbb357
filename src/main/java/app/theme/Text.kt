package app.theme

import androidx.compose.ui.unit.sp

/**
 * Text styles for each size step, from xxxs up to l, each offering three weights.
 */
data class Text(
    val xxxs: Weights,
    val xxs: Weights,
    val xs: Weights,
    val s: Weights,
    val m: Weights,
    val l: Weights,
) {
    /** The s step, as screens that name sizes in words read it. */
    val small: Weights get() = s

    /** The m step, as screens that name sizes in words read it. */
    val medium: Weights get() = m

    /** The l step, as screens that name sizes in words read it. */
    val large: Weights get() = l

    /**
     * The step above [l], which the sign-up, settings and paywall screens read: [l]'s styles at
     * the next size of the scale (20 sp on 28 sp lines, as the heading scale steps from 18 to 20).
     */
    val xLarge: Weights = Weights(
        l.normal.copy(fontSize = 20.sp, lineHeight = 28.sp),
        l.medium.copy(fontSize = 20.sp, lineHeight = 28.sp),
        l.bold.copy(fontSize = 20.sp, lineHeight = 28.sp),
    )

    /** [xs] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val c: Weights = xs

    /** [s] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val d: Weights = s

    /** [m] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val e: Weights = m

    /** [l] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val f: Weights = l
}
