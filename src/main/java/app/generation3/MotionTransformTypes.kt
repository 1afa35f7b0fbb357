/*
 * The transform types of a generation's motion (video) variations, which ScorableBase weighs:
 * the upscale (weight 0), the original video (weight 1, the only special one) and any type a newer
 * API names (weight 2). Generation.findClosestMotionUrl picks the url of the lowest weight.
 */
package app.generation3

import kotlinx.parcelize.Parcelize

/** The upscaled motion video of a generation. */
@Parcelize
data object ZeroWeightScorable : ScorableBase()

/** The original motion video of a generation; the only special transform type. */
@Parcelize
data object SpecialScorable : ScorableBase()

/** A transform type this version doesn't know, kept by its raw API name [type]. */
@Parcelize
data class DoubleWeightScorable(val type: String) : ScorableBase()
