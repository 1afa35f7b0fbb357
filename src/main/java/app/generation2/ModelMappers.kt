/*
 * Converts the editor's domain records into the request, editor and client types the generation
 * screens send and display. toInitMediaRequest builds an ImageAddedGuidance from an init image. It
 * delegates the attached guidance to AlriRenDomain.toVideoRequest, which uses toSDVersion and
 * toSourceType. Incompatibility lists are translated the same way wherever they appear:
 * control-net kinds pass through toSourceType and business-logic reasons through toContentPart. No
 * function keeps state, so they can be called in any order. Styles convert in both directions, and
 * enhance options become client toggle modes.
 */
package app.generation2

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.SDVersion
import app.domain.models.FaceTransferReference as CharacterReference
import app.domain.models.ContentTransferReference as ContentReference
import app.domain.models.DepthToImage
import app.domain.models.EdgeToImage
import app.domain.models.EndFrame
import app.domain.models.Future as Future2
import app.domain.models.AlriRenType as ImageInput
import app.domain.models.ImageReference
import app.domain.models.ImageToImage
import app.domain.models.PoseMode as PoseToImage
import app.domain.models.StartFrameMode as StartFrame
import app.domain.models.StyleReferenceMode as StyleReference
import app.domain.models.TextImageInput
import app.domain.models.VideoReference
import app.dispatch3.ServiceAdapter
import app.generation.ui2.AutoEnhance
import app.generation.ui2.FutureEnhance
import app.generation.ui2.OffEnhance
import app.generation.ui2.OnEnhance
import app.generation.ui2.ParcelableEditorOption
import app.event.toTierType
import app.model.FluxDevModel
import app.model.FluxModel
import app.model.FluxOmniModel
import app.model.Gemini25FlashModel
import app.model.GeminiImage2Model
import app.model.GptImage1Model
import app.model.Kino20Model
import app.model.KinoVersion
import app.model.ModelVersion
import app.model.ModelVersionV3
import app.model.ModelVersionVideo2
import app.model.NanoBananaVersion
import app.model.PhoenixVersion
import app.model.Sdxl08Version
import app.model.Sdxl09Version
import app.model.Sdxl10Version
import app.model.SdxlLightningVersion
import app.model.UnknownModelVersion
import app.model.V15Version
import app.model.V2Version
import app.model2.Guidance
import app.model2.ImageAddedGuidance
import app.model2.ImageRequest
import app.model2.NoneMeasure
import app.model2.Options
import app.model2.PresetStyle
import app.model2.ToggleMode
import app.model2.Weight
import app.model3.AlriRenType
import app.model3.BaseModel
import app.model3.BusinessLogicError
import app.model3.CannyMode
import app.model3.CharacterReferenceType
import app.model3.CombinedReferenceDurationExceeded
import app.model3.ContentTransferMode
import app.model3.AlriRen
import app.model3.AlriRenDomain
import app.model3.AlriRenFuture
import app.model3.AlriRenTypeStartFrame
import app.model3.AlriRenTypeStyleReference
import app.model3.CustomModelDomain
import app.model3.DataStoreImpl
import app.model3.DepthMode
import app.model3.DurationBudgetExceeded
import app.model3.EndFrameMode
import app.model3.GuidanceTotalLimitReached
import app.model3.DaldaZaLimitReached
import app.model3.ImageReferenceType
import app.model3.ImageToImageType
import app.model3.IncompatibilityPaid
import app.model3.IncompatibilityReason
import app.model3.InitImage
import app.model3.NoneInput
import app.model3.OpenPoseType
import app.model3.StrengthFilter
import app.model3.StrengthWeight
import app.model3.StyleDomain
import app.model3.TextImageType
import app.model3.UnknownIncompatibilityReason
import app.model3.UploadSource
import app.model3.VideoReferenceInput

/**
 * Maps the typed domain models to the shared surface types.
 */
fun toInitMediaRequest(row: InitImage): ImageAddedGuidance? {
    // Both the image id and its upload source must be present. If either is null, the whole
    // mapping returns null instead of building a partial request.
    val parcelId = row.initImageId ?: return null
    val type     = row.initImageType ?: return null
    // Arguments are positional, so their order must match the ImageAddedGuidance constructor. The
    // two numeric literals are fixed and never read from the row, and the final argument is always
    // null.
    return ImageAddedGuidance(
        row.id,
        parcelId,
        when (type) {
            // The when has no else branch, so adding an UploadSource case without a matching
            // InitMediaType branch stops compilation.
            UploadSource.Generated -> InitMediaType.Generated
            UploadSource.Uploaded  -> InitMediaType.Uploaded
        },
        0.05,
        1.0,
        row.selectedInfluence,
        row.guidance.toVideoRequest(),
        row.uploadedImageURL,
        row.incompatibilities.map {
            // This incompatibility mapping is repeated in DataStoreImpl.toVideoRequest, so a new
            // incompatibility kind must be added in both places. BaseModel and IncompatibilityPaid
            // are matched as single objects, while AlriRen and BusinessLogicError carry data
            // that is converted field by field.
            when (it) {
                BaseModel -> app.editor.BaseModel
                IncompatibilityPaid -> app.editor.Paid
                is AlriRen -> app.editor.AlriRen(
                    alriRenType = it.alriRenType.toSourceType(),
                    message     = it.message,
                )
                is BusinessLogicError -> app.editor.BusinessLogic(reason = it.reason.toContentPart())
            }
        }.toList(),
        null,
    )
}

/**
 * Copies the guidance fields and converts the version and control-net type through the helpers
 * below. For strength, a filter becomes Options with its options copied into a new mutable list
 * and the same selected value. A weight keeps its min, max and selected values. NoneInput becomes
 * NoneMeasure.
 */
fun AlriRenDomain.toVideoRequest(): Guidance = Guidance(
    akUUID             = akUUID,
    sdVersion          = sdVersion.toSDVersion(),
    displayName        = displayName,
    displayDescription = displayDescription,
    alriRenType     = alriRenType.toSourceType(),
    alriRenPreprocessorId = preprocessorId,
    strengthType       = when (val s = strengthType) {
        is StrengthFilter -> Options(options = s.options.toMutableList(), selected = s.selected)
        is StrengthWeight -> Weight(weightMin = s.weightMin, weightMax = s.weightMax, selectedWeight = s.selectedWeight)
        is NoneInput -> NoneMeasure
    },
    tokenCost         = tokenCost,
    sourceThumbnailURL = sourceThumbnailURL,
    resultThumbnailURL = resultThumbnailURL,
    availableToPlan   = availableToPlan.toTierType(),
)

/**
 * The model version is resolved through SDVersion.from with its API name, not through toSDVersion,
 * so the two paths can disagree for a given version. The style uuid goes into context and the
 * preset uuid into contextInfo.
 */
fun DataStoreImpl.toVideoRequest(): ImageRequest = ImageRequest(
    id             = id,
    modelVersion   = SDVersion.from(modelVersion.apiName),
    prompt         = prompt,
    context        = styleUuid,
    negativePrompt = negativePrompt,
    contextInfo    = presetUuid,
    strength       = strength,
    scale          = scale,
    intensity      = intensity,
    incompatibilities = operations.map {
        // Same translation as in toInitMediaRequest: control-net incompatibilities keep their
        // message and map their type through toSourceType.
        when (it) {
            BaseModel -> app.editor.BaseModel
            IncompatibilityPaid -> app.editor.Paid
            is AlriRen -> app.editor.AlriRen(
                alriRenType = it.alriRenType.toSourceType(),
                message     = it.message,
            )
            is BusinessLogicError -> app.editor.BusinessLogic(reason = it.reason.toContentPart())
        }
    }.toList(),
)

/**
 * A custom model without an sdVersion keeps a null version in the preset rather than getting a
 * default.
 */
fun CustomModelDomain.toVersionRef(): app.model2.PresetModel = app.model2.PresetModel(
    id        = modelId,
    sdVersion = sdVersion?.toSDVersion(),
)

/**
 * Every ModelVersion case has its own branch and there is no else branch, so a new version must be
 * mapped here before the code compiles.
 */
fun ModelVersion.toSDVersion(): SDVersion = when (this) {
    Sdxl08Version   -> SDVersion.SDXL0_8
    Sdxl09Version   -> SDVersion.SDXL0_9
    Sdxl10Version   -> SDVersion.SDXL1_0
    SdxlLightningVersion  -> SDVersion.SDXL_Lightning
    PhoenixVersion -> SDVersion.PHOENIX
    // Versions without a dedicated client variant are sent by their API code.
    V15Version   -> SDVersion.Future("v1_5")
    V2Version     -> SDVersion.Future("v2")
    ModelVersionV3     -> SDVersion.Future("v3")
    FluxModel   -> SDVersion.FLUX
    FluxDevModel -> SDVersion.FLUX_DEV
    ModelVersionVideo2 -> SDVersion.VIDEO2_0
    Kino20Model -> SDVersion.KINO_2_0
    KinoVersion -> SDVersion.KINO_2_1
    FluxOmniModel -> SDVersion.FLUX_OMNI
    GptImage1Model -> SDVersion.GPT_IMAGE_1
    Gemini25FlashModel -> SDVersion.GEMINI_2_5_FLASH
    GeminiImage2Model -> SDVersion.GEMINI_IMAGE_2
    // This version also has no dedicated client variant and is sent as a Future carrying its name
    // string.
    NanoBananaVersion -> SDVersion.Future("NANO_BANANA_2")
    // An unrecognized API code is passed through verbatim.
    is UnknownModelVersion -> SDVersion.Future(version)
}

/**
 * Known control-net kinds map one to one. AlriRenFuture keeps its name inside Future2, so a
 * type this client does not know still reaches the request unchanged.
 */
fun AlriRenType.toSourceType(): ImageInput = when (this) {
    ImageToImageType         -> ImageToImage
    ImageReferenceType -> ImageReference
    AlriRenTypeStyleReference  -> StyleReference
    ContentTransferMode        -> ContentReference
    CharacterReferenceType  -> CharacterReference
    CannyMode              -> EdgeToImage
    OpenPoseType          -> PoseToImage
    DepthMode             -> DepthToImage
    TextImageType          -> TextImageInput
    AlriRenTypeStartFrame       -> StartFrame
    EndFrameMode         -> EndFrame
    is AlriRenFuture  -> Future2(name)
    VideoReferenceInput -> VideoReference
}

/**
 * Each reason's numbers and labels are copied unchanged. For example, a DaldaZaLimitReached
 * with maxCount 3 becomes the editor reason with maxCount 3.
 */
fun IncompatibilityReason.toContentPart(): app.editor.Reason = when (this) {
    is DaldaZaLimitReached ->
        app.editor.DaldaZaLimitReached(maxCount = maxCount)
    is GuidanceTotalLimitReached ->
        app.editor.GuidanceTotalLimitReached(maxCount = maxCount)
    is CombinedReferenceDurationExceeded ->
        app.editor.CombinedReferenceDurationExceeded(maxSeconds = maxSeconds, schemaReason = schemaReason)
    is DurationBudgetExceeded ->
        app.editor.DurationBudgetExceeded(durationLabel = durationLabel, totalSeconds = totalSeconds,
            budgetSeconds = budgetSeconds, referenceLabel = referenceLabel)
    // The unknown reason maps to the editor's UnknownModel reason.
    UnknownIncompatibilityReason -> app.editor.UnknownModel
}

/**
 * The inverse of toPromptRecord, copying the uuid back into id with the name and description
 * unchanged.
 */
fun StyleDomain.toPresetStyle(): PresetStyle = PresetStyle(
    description = description,
    id          = akUuid,
    name        = name,
)

// Sampler mode to client toggle mode.
fun ParcelableEditorOption.toSamplerMode(): ToggleMode = when (this) {
    // The three known options map directly. Any FutureEnhance value is handed to
    // ServiceAdapter.parseModeOrDefault with its schemaValue.
    AutoEnhance -> ToggleMode.AUTO
    OnEnhance    -> ToggleMode.ON
    OffEnhance   -> ToggleMode.OFF
    is FutureEnhance -> ServiceAdapter.parseModeOrDefault(schemaValue)
}
