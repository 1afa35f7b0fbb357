/*
 * Holds one video generation request as flat values for analytics: motion choices, prompt facts,
 * privacy, token cost, resolution tier, model settings and counts of image and video references.
 */
package analytics3

import ai.leonardo.graphql.SDVersion

data class VideoGenerationAnalyticsSnapshot(
    val motionControl: String,
    val motionElement: String,
    val promptEnhance: Boolean?,
    val privacy: Boolean,
    val initImageType: String?,
    val sdVersion: String,
    val smoothVideo: Boolean?,
    val hasNegativePrompt: Boolean?,
    val promptLength: Int,
    val tokenCost: Int,
    val videoDimensions: String?,
    val videoResolutionTier: String,
    val modelName: String?,
    val mmModel: String?,
    val mmDuration: Int?,
    val mmAudioEnabled: Boolean?,
    val mmMotionStrength: Int?,
    val imageRefCount: Int,
    val videoRefCount: Int,
) {
    companion object {
        /**
         * Read once from SDVersion.VIDEO2_0 when the companion object is first loaded, so the raw
         * string can be compared with sdVersion.
         */
        val video20Version: String = SDVersion.VIDEO2_0.rawValue
    }
}
