/*
 * An immutable record of the settings, references and token cost of one video generation,
 * collected into one value for analytics; nullable fields may be absent.
 */
package app.analytics2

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
){
    companion object {
        /**
         * Taken from the VIDEO2_0 entry of SDVersion and shared by all instances through the
         * companion.
         */
        val defaultSdVersion = SDVersion.VIDEO2_0.rawValue
    }
}
