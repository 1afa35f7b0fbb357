package app.theme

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

    /** [xs] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val c: Weights = xs

    /** [s] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val d: Weights = s

    /** [m] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val e: Weights = m

    /** [l] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val f: Weights = l
}
