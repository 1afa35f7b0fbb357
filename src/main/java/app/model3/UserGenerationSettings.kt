/*
 * Holds a flat snapshot of generation settings in which every field is nullable, so any single
 * setting may be absent; it carries no parceling code or serialization annotation.
 */
package app.model3

/**
 * As a data class, equals, hashCode and copy cover all twenty-two fields, including the untyped
 * guidances and elements lists.
 */
data class UserGenerationSettings(
    val presetId: Double?,
    val styleId: String?,
    val modelId: String?,
    val prompt: String?,
    val negativePrompt: String?,
    val promptEnhance: String?,
    val contrastStrength: String?,
    val generationMode: String?,
    val aspectRatioType: String?,
    val aspectWidth: Double?,
    val aspectHeight: Double?,
    val imageSize: String?,
    val numberOfImages: Int?,
    val privateModeEnabled: Boolean?,
    val photoRealEnabled: Boolean?,
    val negativePromptEnabled: Boolean?,
    val transparencyEnabled: Boolean?,
    val tilingEnabled: Boolean?,
    val fixedSeedEnabled: Boolean?,
    val fixedSeed: String?,
    val guidances: List<Any>?,
    val elements: List<Any>?,
)
