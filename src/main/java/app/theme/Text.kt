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
)
