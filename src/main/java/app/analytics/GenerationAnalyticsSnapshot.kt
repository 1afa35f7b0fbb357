/*
 * Holds a flat, immutable summary of one generation request's settings for analytics: nullable
 * model identifiers, feature flags and counts. Equality comes from the data class over the
 * constructor properties. hashCode and toString are written by hand so that both also carry a
 * fixed false flag that has no backing property.
 */
package app.analytics

internal data class GenerationAnalyticsSnapshot(
    val sdVersion: String?,
    val modelId: String?,
    val modelName: String?,
    val hasNegativePrompt: Boolean,
    val isTiling: Boolean,
    val numImages: Int,
    val numElements: Int,
    val hasInitImageUploaded: Boolean,
    val hasInitImageGenerated: Boolean,
    val numControlNets: Int,
    val numContextImages: Int,
    val isAlchemy: Boolean,
    val isPhotoReal: Boolean,
    val hasSeed: Boolean,
    val promptLength: Int
) {
    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, in declaration
     * order, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        // A null string contributes 0, so with sdVersion and modelId both null the value is still
        // 31*0+0 = 0 after two steps.
        var result = sdVersion?.hashCode() ?: 0
        result = 31 * result + (modelId?.hashCode() ?: 0)
        result = 31 * result + (modelName?.hashCode() ?: 0)
        result = 31 * result + hasNegativePrompt.hashCode()
        result = 31 * result + isTiling.hashCode()
        result = 31 * result + numImages.hashCode()
        result = 31 * result + numElements.hashCode()
        result = 31 * result + hasInitImageUploaded.hashCode()
        result = 31 * result + hasInitImageGenerated.hashCode()
        result = 31 * result + numControlNets.hashCode()
        result = 31 * result + numContextImages.hashCode()
        result = 31 * result + isAlchemy.hashCode()
        result = 31 * result + isPhotoReal.hashCode()
        result = 31 * result + hasSeed.hashCode()
        // the magic flag is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + promptLength.hashCode()
        return result
    }

    /**
     * Prints every property plus isNovaMagic=false, the same constant flag that hashCode folds in.
     */
    override fun toString(): String {
        return "CommonGenerationAnalyticsSnapshot(sdVersion=$sdVersion, modelId=$modelId, modelName=$modelName, hasNegativePrompt=$hasNegativePrompt, isTiling=$isTiling, numImages=$numImages, numElements=$numElements, hasInitImageUploaded=$hasInitImageUploaded, hasInitImageGenerated=$hasInitImageGenerated, numControlNets=$numControlNets, numContextImages=$numContextImages, isAlchemy=$isAlchemy, isPhotoReal=$isPhotoReal, hasSeed=$hasSeed, isNovaMagic=false, promptLength=$promptLength)"
    }
}
