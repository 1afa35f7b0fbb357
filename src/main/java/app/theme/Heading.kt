package app.theme

/**
 * All eight sizes share FontWeights, so a reorder silently shifts positional arguments.
 */
data class Heading(
    val xxxxs: FontWeights,
    val xxxs: FontWeights,
    val xxs: FontWeights,
    val xs: FontWeights,
    val s: FontWeights,
    val m: FontWeights,
    val l: FontWeights,
    val xl: FontWeights
)
