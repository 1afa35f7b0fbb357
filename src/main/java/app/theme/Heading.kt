package app.theme

/**
 * All eight sizes share Weights, so a reorder silently shifts positional arguments.
 */
data class Heading(
    val xxxxs: Weights,
    val xxxs: Weights,
    val xxs: Weights,
    val xs: Weights,
    val s: Weights,
    val m: Weights,
    val l: Weights,
    val xl: Weights
)
