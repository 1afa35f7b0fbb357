/*
 * Maps GraphQL and editor types into app model types (the preset mappers are in PresetMappers.kt).
 * Most mappings are when expressions used as results, so each must cover every case of its input
 * type. Catalog.toVariationModel is the main path. It converts the selected guidance with
 * toPromptDetails, which in turn maps the guidance type, influence, plan and SD version. It
 * converts each incompatibility with the private IncompatibilityBase mapper, which uses
 * Reason.toInputModel for business-logic reasons.
 */
package app.event

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.SDVersion
import android.net.Uri
import app.alriren.ContentReference
import app.alriren.DepthToImage
import app.alriren.EdgeToImage
import app.alriren.EndFrame
import app.alriren.Future2
import app.alriren.DaldaZa
import app.alriren.ImageToImage
import app.alriren.PoseToImage
import app.alriren.StartFrame
import app.alriren.StyleReference
import app.editor.BusinessLogic
import app.editor.CombinedReferenceDurationExceeded
import app.editor.AlriRen
import app.editor.DurationBudgetExceeded
import app.editor.GuidanceTotalLimitReached
import app.editor.DaldaZaLimitReached
import app.editor.IncompatibilityBase
import app.editor.Paid
import app.editor.Reason
import app.editor.UnknownModel
import app.interop.CompletionHelper
import app.model.BasicPlan
import app.model.FluxDevModel
import app.model.FluxModel
import app.model.FluxOmniModel
import app.model.FreePlan
import app.model.FreePlusPlan
import app.model.FuturePlan
import app.model.Gemini25FlashModel
import app.model.GeminiImage2Model
import app.model.GptImage1Model
import app.model.Kino20Model
import app.model.KinoVersion
import app.model.ModelVersion
import app.model.ModelVersionV3
import app.model.ModelVersionVideo2
import app.model.OutputSettingsPayload
import app.model.PhoenixVersion
import app.model.ProPlan
import app.model.RetryPolicy
import app.model.Sdxl08Version
import app.model.Sdxl09Version
import app.model.Sdxl10Version
import app.model.SdxlLightningVersion
import app.model.StandardPlan
import app.model.StylePayload
import app.model.TagPayload
import app.model.UnknownModelVersion
import app.model.V15Version
import app.model.V2Version
import app.model.GenerationSettingsPayload
import app.model2.Catalog
import app.model2.ImageAddedGuidance
import app.model2.ImageModelSource
import app.model2.Influence
import app.model2.NoneMeasure
import app.model2.Options
import app.model2.Plan2
import app.model2.Preset
import app.model2.PresetCategory
import app.model2.PresetTag
import app.model2.VideoAddedGuidance
import app.model2.Weight
import app.model3.AlriRenType
import app.model3.BusinessLogicError
import app.model3.CannyMode
import app.model3.CharacterReference
import app.model3.CombinedReferenceDurationLimit
import app.model3.ContentTransferMode
import app.model3.AlriRenDomain
import app.model3.AlriRenFuture
import app.model3.AlriRenIncompatibility
import app.model3.AlriRenTypeStartFrame
import app.model3.AlriRenTypeStyleReference
import app.model3.DepthMode
import app.model3.DurationBudgetLimit
import app.model3.EndFrameMode
import app.model3.Guidance
import app.model3.GuidanceTotalLimit
import app.model3.DaldaZaLimit
import app.domain.models.ElementDomain
import app.model3.ImageReference
import app.model3.ImageToImageType
import app.model3.IncompatibilityPaid
import app.model3.IncompatibilityReason
import app.model3.NoneInput
import app.model3.OpenPoseType
import app.model3.OptionsInput
import app.model3.Incompatibility
import app.model3.PresetDomain
import app.model4.PresetCategoryDomain
import app.model3.StrengthFilter
import app.model3.TextImageInput
import app.model3.UnknownIncompatibilityReason
import app.model3.UploadSource
import app.model3.VideoReferenceInput
import config.ImageSize
import app.model3.Weight as WeightInput

/**
 * Maps each media origin one-to-one, so an added InitMediaType case needs a branch here.
 */
fun InitMediaType.toMediaType(): UploadSource {
    return when (this) {
        InitMediaType.Uploaded -> UploadSource.Uploaded
        InitMediaType.Generated -> UploadSource.Generated
    }
}

fun SDVersion.toVersionModel(): ModelVersion {
    return when (this) {
        SDVersion.SDXL0_8 -> Sdxl08Version
        SDVersion.SDXL0_9 -> Sdxl09Version
        SDVersion.SDXL1_0 -> Sdxl10Version
        SDVersion.SDXL_Lightning -> SdxlLightningVersion
        SDVersion.PHOENIX -> PhoenixVersion
        SDVersion.FLUX -> FluxModel
        SDVersion.FLUX_DEV -> FluxDevModel
        // Branches are tried from top to bottom, so these three Future values are checked before
        // the general is SDVersion.Future branch below. That branch turns any other Future into
        // UnknownModelVersion carrying its version string.
        SDVersion.Future("v1_5") -> V15Version
        SDVersion.Future("v2") -> V2Version
        SDVersion.Future("v3") -> ModelVersionV3
        SDVersion.FLUX_OMNI -> FluxOmniModel
        SDVersion.GEMINI_2_5_FLASH -> Gemini25FlashModel
        SDVersion.GEMINI_IMAGE_2 -> GeminiImage2Model
        SDVersion.VIDEO2_0 -> ModelVersionVideo2
        SDVersion.KINO_2_0 -> Kino20Model
        SDVersion.KINO_2_1 -> KinoVersion
        SDVersion.GPT_IMAGE_1 -> GptImage1Model
        is SDVersion.Future -> UnknownModelVersion(version)
    }
}

/**
 * Future2 is the only branch that carries data across, its version, into AlriRenFuture. Every
 * other kind maps to a fixed AlriRenType object, even those matched with is.
 */
fun DaldaZa.toStyleModel(): AlriRenType {
    return when (this) {
        ImageToImage -> ImageToImageType
        StyleReference -> AlriRenTypeStyleReference
        app.alriren.CharacterReference -> CharacterReference
        ContentReference -> ContentTransferMode
        EdgeToImage -> CannyMode
        DepthToImage -> DepthMode
        PoseToImage -> OpenPoseType
        app.alriren.TextImageInput -> TextImageInput
        is app.alriren.ImageReference -> ImageReference
        app.alriren.VideoReference -> VideoReferenceInput
        is Future2 -> AlriRenFuture(version = version)
        is StartFrame -> AlriRenTypeStartFrame
        EndFrame -> EndFrameMode
    }
}

/**
 * Copies each limit's fields unchanged into the matching IncompatibilityReason; it is reached from
 * the BusinessLogic branch of the IncompatibilityBase mapper.
 */
fun Reason.toInputModel(): IncompatibilityReason {
    return when (this) {
        is DaldaZaLimitReached -> DaldaZaLimit(maxCount)
        is GuidanceTotalLimitReached -> GuidanceTotalLimit(maxCount)
        is CombinedReferenceDurationExceeded -> CombinedReferenceDurationLimit(
            schemaReason = schemaReason,
            maxSeconds = maxSeconds
        )
        is DurationBudgetExceeded -> DurationBudgetLimit(
            totalSeconds = totalSeconds,
            budgetSeconds = budgetSeconds,
            referenceLabel = referenceLabel,
            durationLabel = durationLabel,
        )
        UnknownModel -> UnknownIncompatibilityReason
    }
}

/**
 * Builds the UI guidance model. Each image URL that is present is parsed to a Uri and passed to
 * CompletionHelper.resizedUrl with ImageSize.Medium; a null URL stays null and is never parsed.
 * The influence, plan and SD version each go through their own mapper.
 */
fun app.model2.Guidance.toPromptDetails(): AlriRenDomain {
    return AlriRenDomain(
        id = id,
        name = name,
        description = description,
        typeName = type.toStyleModel(),
        previewUrl = previewUrl?.let {
            CompletionHelper.resizedUrl(
                Uri.parse(it),
                ImageSize.Medium
            )
        },
        resultUrl = resultUrl?.let {
            CompletionHelper.resizedUrl(
                Uri.parse(it),
                ImageSize.Medium
            )
        },
        state = influence.toStrengthModel(),
        accessTier = availableToPlan.toTierType(),
        preprocessorId = preprocessorId,
        versionModel = sdVersion.toVersionModel(),
        tokenCost = tokenCost
    )
}

/**
 * Options keep their values as a set, so duplicates collapse: values [1, 1, 2] become {1, 2}.
 * Weight keeps its min, max and default, and NoneMeasure becomes NoneInput.
 */
private fun Influence.toStrengthModel(): StrengthFilter {
    return when (this) {
        is Options -> OptionsInput(values.toSet(), defaultValue)
        is Weight -> WeightInput(min, max, defaultValue)
        is NoneMeasure -> NoneInput
    }
}

/**
 * Maps each plan one-to-one to a tier object; RetryPolicy.toPlan at the end of the file maps these
 * tiers back.
 */
private fun Plan2.toTierType(): RetryPolicy {
    return when (this) {
        Plan2.Free -> FreePlan
        Plan2.FreePlus -> FreePlusPlan
        Plan2.Basic -> BasicPlan
        Plan2.Standard -> StandardPlan
        Plan2.Pro -> ProPlan
    }
}

fun Catalog.toVariationModel(): Guidance {
    // Incompatibilities are mapped before branching and gathered into a set, so entries that map
    // to equal values appear only once in the result.
    val incompatibleModels = items.map { it.toVariationModel() }.toSet()
    // Images keep their selected influence. Videos always get a null influence, and their video
    // id, media type and URL fill the same image-named fields of Guidance.
    return when (this) {
        is ImageAddedGuidance -> Guidance(
            id = id,
            imageId = initImageId,
            source = initImageType.toMediaType(),
            previewUrl = uploadedImageURL,
            guidance = selectedGuidance.toPromptDetails(),
            influence = selectedInfluence,
            compatibility = incompatibleModels
        )

        is VideoAddedGuidance -> Guidance(
            id = id,
            imageId = initVideoId,
            source = initVideoType.toMediaType(),
            previewUrl = uploadedVideoURL,
            guidance = selectedGuidance.toPromptDetails(),
            influence = null,
            compatibility = incompatibleModels
        )
    }
}

/**
 * Paid and BaseModel map to fixed objects. A BusinessLogic reason is converted with
 * Reason.toInputModel, and a AlriRen incompatibility keeps its guidance type, mapped with
 * toStyleModel, and its preprocessor id.
 */
private fun IncompatibilityBase.toVariationModel(): Incompatibility {
    return when (this) {
        Paid -> IncompatibilityPaid
        app.editor.BaseModel -> app.model3.BaseModel
        is BusinessLogic -> BusinessLogicError(reason.toInputModel())
        is AlriRen -> AlriRenIncompatibility(
            type = type.toStyleModel(),
            preprocessorId = preprocessorId
        )
    }
}

/**
 * The SD version goes through its raw string and ModelVersion.fromRawValue instead of
 * toVersionModel. The arguments are positional, so they must stay in ElementDomain's constructor order.
 * Kinds are collected into a set.
 */
fun ImageModelSource.toVariationModel(): ElementDomain {
    return ElementDomain(
        id,
        ModelVersion.fromRawValue(sdVersion.rawValue),
        displayName,
        sourceThumbnailURL,
        minStrength,
        maxStrength,
        defaultStrength,
        kinds.map { it.toVariationModel() }.toSet(),
        displayDescription,
        resultThumbnailURL
    )
}

/**
 * For the five named tiers this reverses Plan2.toTierType, so a round trip from any Plan2 returns
 * the same plan.
 */
fun RetryPolicy.toPlan(): Plan2 {
    return when (this) {
        // Unrecognised tiers are treated as the free plan.
        FreePlan, is FuturePlan -> Plan2.Free
        FreePlusPlan -> Plan2.FreePlus
        BasicPlan -> Plan2.Basic
        StandardPlan -> Plan2.Standard
        ProPlan -> Plan2.Pro
    }
}
