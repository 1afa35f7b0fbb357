/*
 * The settings and state of one generation as this version's Generation and GenerationGroup carry
 * them: what was asked (prompt, size, model, guidance, motion) and how it went (status, content
 * safety). The fields are in the order ParcelCreator's kind 6 reads them.
 */
package app.generation2

import ai.leonardo.style.ModelVersion
import android.os.Parcelable
import app.generation5.ParcelableBase
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * One generation's details: [status] is Pending, Complete, Failed or a FutureStatus;
 * [promptMagicVersion], [photoRealVersion], [sampler], [source], [presetStyle] and [motionModel]
 * are this package's parcelable option kinds; [outputType] is the kind of media produced (image,
 * video, audio, 3D).
 */
@Parcelize
data class GenerationDetails(
    val id: String,
    val quantity: Int,
    val status: PendingAwareOption,
    val createdAt: ZonedDateTime,
    val prompt: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val finalWidth: Int?,
    val finalHeight: Int?,
    val promptMagic: Boolean,
    val highContrast: Boolean,
    val promptMagicVersion: TitledOption?,
    val promptMagicStrength: Double?,
    val tiling: Boolean,
    val isTransparent: Boolean,
    val negativePrompt: String?,
    val sampler: LazyDefaultOption?,
    val seed: String?,
    val source: ParcelableImagePickerSetting?,
    val steps: Int?,
    val modelVersion: ModelVersion?,
    val guidanceScale: Double?,
    val initStrength: Double?,
    val alchemy: Boolean,
    val ultra: Boolean,
    val photoReal: Boolean,
    val photoRealVersion: TextBackedOption?,
    val photoRealStrength: DepthLevel?,
    val presetStyle: ParcelableMarker?,
    val isHighResolution: Boolean?,
    val expandedDomain: Boolean?,
    val contrastRatio: Double?,
    val coreModel: String?,
    val isPublic: Boolean,
    val elements: List<GenerationElementModel>,
    val customModelId: String?,
    val imageToImageStrength: Double?,
    val imagePromptStrength: Double?,
    val controlNets: List<AlriRenWeight>,
    val contextImageIds: List<ContextImage>?,
    val motionResolution: String?,
    val motionDuration: Int?,
    val motionModel: LabeledOption?,
    val motionHasAudio: Boolean?,
    val motionStrength: Int?,
    val imageToVideo: Boolean?,
    val contentSafetyClassifications: Set<String>,
    val presets: List<PresetUsed>?,
    val outputType: ParcelableBase?,
) : Parcelable
