/*
 * Groups aspect-ratio options that share a ratio and names one representative option.
 */
package app.fieldconfig

data class SliderBucket(
    val ratioKey: String,
    val ratioValue: Double,
    val options: List<AspectRatioOption>,
    val representative: AspectRatioOption
)
