/*
 * The transform types of a generation's motion (video) variations: the original video, its upscale,
 * and any type a newer API names. SimpleRankable ranks them (upscale first) and
 * Generation.findLowestScoreId picks the url of the lowest rank.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

/** The original motion video of a generation; the only terminal transform type. */
@Parcelize
data object Original : SimpleRankable()

/** The upscaled motion video of a generation. */
@Parcelize
data object Upscale : SimpleRankable()

/** A transform type this version doesn't know, kept by its raw API name [type]. */
@Parcelize
data class FutureType(val type: String) : SimpleRankable() {
    override fun toString(): String = "Future(type=$type)"
}
