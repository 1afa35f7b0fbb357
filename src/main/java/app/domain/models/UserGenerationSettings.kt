/*
 * Plain data holder for a set of generation settings. Every field is nullable, so callers must
 * treat null as unset, and equals, hashCode and copy cover all fields.
 */
package app.domain.models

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
    val guidances: List<Any?>?,
    val elements: List<Any?>?
)
