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
}
