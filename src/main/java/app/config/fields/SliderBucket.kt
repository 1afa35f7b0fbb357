package app.config.fields

/**
 * Ratio data for slider mode: the [options] that belong to one ratio,
 * with a [representative] option among them.
 */
data class SliderBucket(
    val ratioKey: String,
    val ratioValue: Double,
    val options: List<AspectRatioOption>,
    val representative: AspectRatioOption,
)
