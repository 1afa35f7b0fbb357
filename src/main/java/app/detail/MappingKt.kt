package app.detail

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.SDVersion
import android.net.Uri
import domain.BaseModelAccess
import domain.BusinessLogicAccess
import app.domain.models.ContentTransferReference
import app.domain.models.AlriRenAccess
import app.domain.models.AlriRenDomain
import app.domain.models.AlriRenType
import domain.DepthToImageMode
import domain.EdgeToImageMode
import app.domain.models.ElementDomain
import domain.EndFrameMode
import app.domain.models.FaceTransferReference
import domain.FutureMode
import domain.GuidanceDomain
import domain.ImageReferenceMode
import domain.ImageToImageMode
import app.domain.models.InitMediaKind
import app.domain.models.NoneAccess
import domain.OptionsStrength
import app.domain.models.PaidAccess
import app.domain.models.PoseMode
import app.domain.models.PresetCategoryDomain
import app.domain.models.PresetDomain
import app.domain.models.StartFrameMode
import app.domain.models.StyleReferenceMode
import domain.TextImageInputMode
import domain.VideoReferenceMode
import domain.WeightStrength
import app.config.ImageSize
import incompatibility.BaseModel
import incompatibility.BusinessLogic
import incompatibility.ControlNet
import app.imagegen.state.Paid
import app.imagegen.state.Paid.INSTANCE as Paid
import app.imagegen.schema.CharacterReference
import app.imagegen.schema.CharacterReference.INSTANCE as CharacterReference
import app.imagegen.schema.ContentReference
import app.imagegen.schema.ContentReference.INSTANCE as ContentReference
import input.DepthToImage
import input.EdgeToImage
import input.EndFrame
import input.FutureInput
import app.imagegen.schema.ImageInput
import input.ImageReference
import input.ImageToImage
import app.imagegen.schema.PoseToImage
import app.imagegen.schema.PoseToImage.INSTANCE as PoseToImage
import app.imagegen.schema.StartFrame
import app.imagegen.schema.StyleReference
import app.imagegen.schema.StyleReference.INSTANCE as StyleReference
import input.TextImageInput
import input.VideoReference
import io.sentry.config.a_2
import ai.leonardo.style.BasicPlan
import ai.leonardo.style.FluxDevModel
import ai.leonardo.style.FluxModel
import ai.leonardo.style.FluxOmniModel
import ai.leonardo.style.FreePlan
import ai.leonardo.style.FreePlusPlan
import ai.leonardo.style.FuturePlan
import ai.leonardo.style.Gemini25FlashModel
import ai.leonardo.style.GeminiImage2Model
import ai.leonardo.style.GenerationSettingsPayload
import ai.leonardo.style.GptImage1Model
import ai.leonardo.style.Kino20Model
import ai.leonardo.style.Kino21Model
import ai.leonardo.style.ModelVersion
import ai.leonardo.style.OutputSettingsPayload
import ai.leonardo.style.PhoenixModel
import ai.leonardo.style.ProPlan
import ai.leonardo.style.Sdxl08Model
import ai.leonardo.style.Sdxl09Model
import ai.leonardo.style.Sdxl10Model
import ai.leonardo.style.SdxlLightningModel
import ai.leonardo.style.StandardPlan
import ai.leonardo.style.StylePayload
import ai.leonardo.style.TagPayload
import ai.leonardo.style.TimeoutPolicy
import ai.leonardo.style.UnknownModel
import ai.leonardo.style.V15Model
import ai.leonardo.style.V2Model
import ai.leonardo.style.V3Model
import ai.leonardo.style.Video2Tier
import app.guidance2.Element
import remote.Guidance
import app.guidance2.ImageAddedGuidance
import remote.Options2
import app.guidance2.PlanTier
import app.guidance2.Preset
import app.guidance2.PresetCategory
import app.guidance2.PresetTag
import app.guidance2.PromptRequest
import app.guidance2.VideoAddedGuidance
import remote.Weight
import app.guidance2.WeightNone

/**
 * Branches are tried from top to bottom. The three Future values with a known version string are
 * checked by equality before the catch-all `is SDVersion.Future`, which keeps the raw string. For
 * example, Future("v3") becomes V3Model, while Future("v4") falls through to UnknownModel("v4").
 */
fun SDVersion.toVersionType(): ModelVersion = when (this) {
    SDVersion.SDXL0_8 -> Sdxl08Model
    SDVersion.SDXL0_9 -> Sdxl09Model
    SDVersion.SDXL1_0 -> Sdxl10Model
    SDVersion.SDXL_Lightning -> SdxlLightningModel
    SDVersion.PHOENIX -> PhoenixModel
    SDVersion.FLUX -> FluxModel
    SDVersion.FLUX_DEV -> FluxDevModel
    SDVersion.Future("v1_5") -> V15Model
    SDVersion.Future("v2") -> V2Model
    SDVersion.Future("v3") -> V3Model
    SDVersion.VIDEO2_0 -> Video2Tier
    SDVersion.KINO_2_0 -> Kino20Model
    SDVersion.KINO_2_1 -> Kino21Model
    SDVersion.GPT_IMAGE_1 -> GptImage1Model
    SDVersion.FLUX_OMNI -> FluxOmniModel
    SDVersion.GEMINI_2_5_FLASH -> Gemini25FlashModel
    SDVersion.GEMINI_IMAGE_2 -> GeminiImage2Model
    is SDVersion.Future -> UnknownModel(this.version)
}
/**
 * Builds the domain guidance from its parts. The version goes through toVersionType and the access
 * type through ImageInput.toAccessType. The strength variant is copied field by field. Each
 * thumbnail is parsed to a Uri and passed to a_2.E with ImageSize.Medium, and a null URL leaves
 * that thumbnail null. Converting the options with toSet removes duplicate entries and keeps the
 * first occurrence of each, so the list [a, b, a] becomes {a, b}.
 */
fun Guidance.toDomainModel(): AlriRenDomain {
    return AlriRenDomain(
        id = akUuid,
        version = sdVersion.toVersionType(),
        name = displayName,
        description = displayDescription,
        accessType = alriRenType.toAccessType(),
        strength = when (val st = strengthType) {
            is Options2 -> OptionsStrength(
                options = st.options.toSet(),
                selected = st.selected
            )
            is WeightNone -> NoneAccess
            is Weight -> WeightStrength(
                weightMin = st.weightMin,
                weightMax = st.weightMax,
                selectedWeight = st.selectedWeight
            )
        },
        tokenCost = tokenCost,
        sourceThumbnailSized = sourceThumbnailUrl?.let { Uri.parse(it) }?.let { a_2.E(it, ImageSize.Medium) },
        resultThumbnailSized = resultThumbnailUrl?.let { Uri.parse(it) }?.let { a_2.E(it, ImageSize.Medium) },
        alriRenPreprocessorId = alriRenPreprocessorId,
        availableToPlan = when (availableToPlan) {
            // The five plan tiers map one-to-one onto TimeoutPolicy objects. toPlanTier maps them
            // back, so converting any PlanTier here and then back returns the same tier.
            PlanTier.Free  -> FreePlan
            PlanTier.FreePlus -> FreePlusPlan
            PlanTier.Basic -> BasicPlan
            PlanTier.Standard -> StandardPlan
            PlanTier.Pro -> ProPlan
        }
    )
}

/**
 * Singleton inputs are matched by equality. StartFrame, EndFrame and FutureInput are matched by
 * type, so any instance of them is accepted, and only FutureInput passes its version string on to
 * the domain value.
 */
fun ImageInput.toAccessType(): AlriRenType = when (this) {
    ImageToImage -> ImageToImageMode
    StyleReference -> StyleReferenceMode
    CharacterReference -> FaceTransferReference
    ContentReference -> ContentTransferReference
    EdgeToImage -> EdgeToImageMode
    DepthToImage -> DepthToImageMode
    PoseToImage -> PoseMode
    TextImageInput -> TextImageInputMode
    is StartFrame -> StartFrameMode
    is FutureInput -> FutureMode(this.version)
    is EndFrame -> EndFrameMode
    ImageReference -> ImageReferenceMode
    VideoReference -> VideoReferenceMode
}

/**
 * The model version comes from ModelVersion.forVersion on the raw version string, not from
 * toVersionType, so the two paths can give different results for the same SDVersion. The
 * incompatibilities are collected into a set, so repeated entries appear only once in accessList.
 */
fun Element.toContentModel(): ElementDomain = ElementDomain(
    id = akUuid,
    modelVersion = ModelVersion.forVersion(sdVersion.rawValue),
    label = name,
    tag = urlImage,
    selectedWeight = selectedWeight,
    weightMax = weightMax,
    weightMin = weightMin,
    accessList = hasIncompatibilities.map {
        // This incompatibility mapping is repeated in toItemModel below, so any change to one copy
        // has to be made in the other as well.
        when (it) {
            BaseModel -> BaseModelAccess
            Paid -> PaidAccess
            is ControlNet -> AlriRenAccess(
                alriRenType = it.alriRenType.toAccessType(),
                message = it.message
            )
            is BusinessLogic -> BusinessLogicAccess(it.reason)
        }
    }.toSet(),
    description = description, videoUrl = videoUrl
)

fun PromptRequest.toItemModel(): GuidanceDomain = GuidanceDomain(
    tags = tags.map {
        // Same mapping as in toContentModel: BaseModel and Paid become fixed objects, a ControlNet
        // keeps its mapped type and message, and a BusinessLogic entry keeps its reason.
        when (it) {
            BaseModel -> BaseModelAccess
            Paid -> PaidAccess
            is ControlNet -> AlriRenAccess(
                alriRenType = it.alriRenType.toAccessType(),
                message = it.message
            )
            is BusinessLogic -> BusinessLogicAccess(it.reason)
        }
    }.toSet(),
    id = when (this) {
        is ImageAddedGuidance -> this.id
        is VideoAddedGuidance -> this.id
    }, initMediaId = when (this) {
        is ImageAddedGuidance -> this.initImageId
        is VideoAddedGuidance -> this.initVideoId
    }, initMediaType = when (this) {
        is ImageAddedGuidance -> this.initImageType.toMediaOrigin()
        is VideoAddedGuidance -> this.initVideoType.toMediaOrigin()
    }, mediaUrl = when (this) {
        is ImageAddedGuidance -> this.uploadedImageURL
        is VideoAddedGuidance -> this.uploadedVideoURL
    }, alriRen = when (this) {
        is ImageAddedGuidance -> this.selectedGuidance.toDomainModel()
        is VideoAddedGuidance -> this.selectedGuidance.toDomainModel()
    }, influence = when (this) {
        is ImageAddedGuidance -> this.selectedInfluence
        is VideoAddedGuidance -> null
    }
)

/**
 * Maps each of the two origins one-to-one.
 */
fun InitMediaType.toMediaOrigin(): InitMediaKind = when (this) {
    InitMediaType.Generated -> InitMediaKind.Generated
    InitMediaType.Uploaded -> InitMediaKind.Uploaded
}
fun PresetCategory.toLabelPair(): PresetCategoryDomain = PresetCategoryDomain(
    id = id, name = name
)

/**
 * modelId turns a missing default model id into an empty string, while defaultModelId keeps the
 * null. The description falls back to detailedDescription when description is null. The style
 * payload carries only the preset's tags. The generation settings use default values, there is no
 * base creation and no user images, and the aspect ratio and quantity are null.
 */
fun Preset.toUiModel(): PresetDomain = PresetDomain(
    id = this.id,
    modelId = this.defaultModelId.orEmpty(),
    name = this.name,
    defaultModelId = this.defaultModelId,
    description = this.description ?: this.detailedDescription,
    isPaid = this.isPaid,
    thumbnailUrl = this.thumbnailUrl,
    videoUrl = this.videoUrl,
    isNew = this.isNew,
    isRetiring = this.isRetiring,
    limitless = this.limitless,
    stylePayload = StylePayload(
        tags = this.tags.map {
            // Each tag keeps its type and value in the same order, which lets toDtoModel rebuild
            // the tags unchanged.
            TagPayload(it.type, it.value)
        }, generationSettings = GenerationSettingsPayload(), baseCreation = null,
        userImages = emptyList(),
        outputSettings = OutputSettingsPayload(
            aspectRatio = null,
            quantity = null,
        )
    ), brandLogoUrl = this.brandLogoUrl
)

/**
 * Reverse of toUiModel, but lossy. modelId, videoUrl and every part of the style payload except
 * its tags are not passed back. The description written here may be the detailedDescription
 * fallback chosen in toUiModel, now stored as the plain description.
 */
fun PresetDomain.toDtoModel(): Preset = Preset(
    id = this.id,
    name = this.name,
    defaultModelId = this.defaultModelId,
    isPaid = this.isPaid,
    description = this.description,
    brandLogoUrl = this.brandLogoUrl,
    thumbnailUrl = this.thumbnailUrl,
    isNew = this.isNew,
    isRetiring = this.isRetiring,
    tags = this.stylePayload.tags.map {
        // Rebuilds each PresetTag from the type and value stored in toUiModel, keeping the list
        // order.
        PresetTag(type = it.type, value = it.value)
    }, limitless = this.limitless
)

fun TimeoutPolicy.toPlanTier(): PlanTier = when (this) {
    FreePlan -> PlanTier.Free
    FreePlusPlan -> PlanTier.FreePlus
    BasicPlan -> PlanTier.Basic
    StandardPlan -> PlanTier.Standard
    ProPlan -> PlanTier.Pro
    is FuturePlan -> PlanTier.Free
}
