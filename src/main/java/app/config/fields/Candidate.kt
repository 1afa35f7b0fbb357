/*
 * Holds one aspect ratio option with its ratio distance, custom rank and pixel distance.
 */
package app.config.fields

data class Candidate(
    val option: AspectRatioOption,
    val ratioDist: Double,
    val customRank: Int,
    val pixelDist: Long
)
