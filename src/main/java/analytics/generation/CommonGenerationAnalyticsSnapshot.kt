/*
 * Immutable value record of one generation's settings: model identifiers, feature flags, counts of
 * images and inputs, and prompt length, with one flag defaulting to false.
 */
package analytics.generation

internal data class CommonGenerationAnalyticsSnapshot(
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
	val isLeonardoMagic: Boolean = false,
	val promptLength: Int
)
