/*
 * Extension functions that convert between the domain model types, the editor and format item
 * types, and the GraphQL enums. The larger mappers call the smaller ones: toGuidanceItem uses
 * toAlriRenItem, which uses toSdVersion and toDaldaZa, and both toElementItem and toGuidanceItem
 * turn incompatibilities into their item form through toDaldaZa and toBusinessLogicReason. Each
 * when is an expression with no else branch, so a new subtype added to any source type stops
 * compilation until its mapping is added here. Constructors are called with positional arguments,
 * so each call must keep the order of the target's parameters.
 */
package app.mappers

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.SDVersion
import app.detail.toPlanTier
import app.editor.model.BusinessLogicReason
import app.editor.model.Incompatibility
import app.format.AutoQualityOption
import app.format.AlriRenItem
import app.format.ElementItem
import app.format.GuidanceItem
import app.format.MediaItem
import app.format.ModelRefs
import app.format.OffQualityOption
import app.format.OnQualityOption
import app.format.QualityOptionBase
import app.format.Strength
import app.guidance.DaldaZa
import app.model4.BusinessLogicReasonDomain
import app.model4.AlriRenDomain
import app.model4.CustomModelDomain
import app.model4.ElementDomain
import app.model4.GuidanceDomain
import app.model4.DaldaZaDomain
import app.model4.IncompatibilityDomain
import app.model4.InitMediaSource
import app.model4.MediaRefDomain
import app.model4.StrengthDomain
import app.modelversion.ModelVersion
import app.options.qualityOptionFrom
import app.presets.AutoMode
import app.presets.FutureGuidance
import app.presets.OffMode
import app.presets.OnMode
import app.presets.PersistedEditorState

/** MediaItem → MediaRefDomain; a missing url becomes an empty string */
fun MediaItem.toMediaRefDomain(): MediaRefDomain = MediaRefDomain(url ?: "", kind, id)

/** BusinessLogicReasonDomain → BusinessLogicReason */
fun BusinessLogicReasonDomain.toBusinessLogicReason(): BusinessLogicReason = when (this) {
    is BusinessLogicReasonDomain.DaldaZaLimitReached -> BusinessLogicReason.DaldaZaLimitReached(limit)
    is BusinessLogicReasonDomain.GuidanceTotalLimitReached -> BusinessLogicReason.GuidanceTotalLimitReached(limit)
    is BusinessLogicReasonDomain.CombinedReferenceDurationExceeded -> BusinessLogicReason.CombinedReferenceDurationExceeded(message, limitSeconds)
    is BusinessLogicReasonDomain.DurationBudgetExceeded -> BusinessLogicReason.DurationBudgetExceeded(budgetSeconds, usedSeconds, title, message)
    // Unknown is a singleton matched by identity, so it carries no data across.
    BusinessLogicReasonDomain.Unknown -> BusinessLogicReason.Unknown
}

/** ModelVersion → SDVersion */
fun ModelVersion.toSdVersion(): SDVersion = when (this) {
    ModelVersion.Sdxl08 -> SDVersion.SDXL0_8
    ModelVersion.Sdxl09 -> SDVersion.SDXL0_9
    ModelVersion.Sdxl10 -> SDVersion.SDXL1_0
    ModelVersion.SdxlLightning -> SDVersion.SDXL_Lightning
    ModelVersion.Phoenix -> SDVersion.PHOENIX
    // These versions have no dedicated SDVersion constant, so they map to SDVersion.Future with a
    // raw string, just as ModelVersion.Future passes its own value through unchanged.
    ModelVersion.V15 -> SDVersion.Future("v1_5")
    ModelVersion.V2 -> SDVersion.Future("v2")
    ModelVersion.V3 -> SDVersion.Future("v3")
    ModelVersion.Flux -> SDVersion.FLUX
    ModelVersion.FluxDev -> SDVersion.FLUX_DEV
    ModelVersion.Video20 -> SDVersion.VIDEO2_0
    ModelVersion.Kino20 -> SDVersion.KINO_2_0
    ModelVersion.Kino21 -> SDVersion.KINO_2_1
    ModelVersion.FluxOmni -> SDVersion.FLUX_OMNI
    ModelVersion.GptImage1 -> SDVersion.GPT_IMAGE_1
    ModelVersion.Gemini25Flash -> SDVersion.GEMINI_2_5_FLASH
    ModelVersion.GeminiImage2 -> SDVersion.GEMINI_IMAGE_2
    // The raw string is passed exactly as written, and its case differs from the lowercase strings
    // used for V15, V2 and V3.
    ModelVersion.NanoBanana2 -> SDVersion.Future("NANO_BANANA_2")
    is ModelVersion.Future -> SDVersion.Future(value)
}

/** ElementDomain → ElementItem */
fun ElementDomain.toElementItem(): ElementItem = ElementItem(
    id,
    SDVersion.from(sdVersion.rawValue),
    name,
    imageUrl,
    description,
    instancePrompt,
    defaultWeight,
    minWeight,
    maxWeight,
    incompatibilities.map {
        // Each incompatibility maps one to one, so the list keeps its length and order; an AlriRen
        // entry keeps its message and converts its type through toDaldaZa.
        when (it) {
            IncompatibilityDomain.BaseModel -> Incompatibility.BaseModel
            IncompatibilityDomain.PaidTier -> Incompatibility.PaidTier
            is IncompatibilityDomain.AlriRen -> Incompatibility.AlriRen(it.alriRenType.toDaldaZa(), it.message)
            is IncompatibilityDomain.BusinessLogic -> Incompatibility.BusinessLogic(it.reason.toBusinessLogicReason())
        }
    }.toList(),
)

/** AlriRenDomain → AlriRenItem */
fun AlriRenDomain.toAlriRenItem(): AlriRenItem {
    // A strength of Options becomes a Set of values, so duplicates collapse: for example, values
    // 0.5, 0.5 and 1.0 become {0.5, 1.0}, while defaultValue is kept as it is.
    val strengthItem = when (val setting = strength) {
        is StrengthDomain.Options -> Strength.Options(setting.values.toSet(), setting.defaultValue)
        is StrengthDomain.Range -> Strength.Range(setting.min, setting.max, setting.defaultValue)
        // None is a singleton and maps straight to Strength.None.
        StrengthDomain.None -> Strength.None
    }
    // The arguments are positional, so their order must follow the AlriRenItem constructor.
    return AlriRenItem(
        id,
        modelVersion.toSdVersion(),
        name,
        description,
        previewImage,
        previewImageResult,
        type.toDaldaZa(),
        sortingOrder,
        strengthItem,
        preprocessorId,
        paidTier.toPlanTier(),
    )
}

/** GuidanceDomain → GuidanceItem; null when the init media id or its source is missing */
fun GuidanceDomain.toGuidanceItem(): GuidanceItem? {
    // The function returns null instead of throwing, and that also happens when only the source is
    // missing and a media id is present.
    val mediaId = initMediaId ?: return null
    val source = initMediaSource ?: return null
    // Exhaustive over both init media sources, so a new InitMediaSource value must be handled
    // here.
    val type = when (source) {
        InitMediaSource.Generated -> InitMediaType.Generated
        InitMediaSource.Uploaded -> InitMediaType.Uploaded
    }
    // The two numeric literals after the media type are the same for every guidance and do not
    // depend on the domain object, and the final null fills the last parameter.
    return GuidanceItem(
        id,
        mediaId,
        type,
        0.05,
        1.0,
        strength,
        alriRen.toAlriRenItem(),
        mediaUrl,
        incompatibilities.map {
            // This copies the incompatibility mapping in toElementItem, so the two only stay
            // consistent if they are edited together.
            when (it) {
                IncompatibilityDomain.BaseModel -> Incompatibility.BaseModel
                IncompatibilityDomain.PaidTier -> Incompatibility.PaidTier
                is IncompatibilityDomain.AlriRen -> Incompatibility.AlriRen(it.alriRenType.toDaldaZa(), it.message)
                is IncompatibilityDomain.BusinessLogic -> Incompatibility.BusinessLogic(it.reason.toBusinessLogicReason())
            }
        }.toList(),
        null,
    )
}

/** CustomModelDomain → ModelRefs */
fun CustomModelDomain.toModelRefs(): ModelRefs = ModelRefs(id, modelVersion?.toSdVersion())

/** MediaRefDomain → MediaItem */
fun MediaRefDomain.toMediaItem(): MediaItem = MediaItem(id, url, kind)

/** PersistedEditorState → QualityOptionBase */
fun PersistedEditorState.toQualityOption(): QualityOptionBase = when (this) {
    // The three fixed modes are singletons that map to fixed options, and FutureGuidance hands its
    // raw value to qualityOptionFrom.
    AutoMode -> AutoQualityOption
    OnMode -> OnQualityOption
    OffMode -> OffQualityOption
    is FutureGuidance -> qualityOptionFrom(value)
}

/** DaldaZaDomain → DaldaZa */
fun DaldaZaDomain.toDaldaZa(): DaldaZa = when (this) {
    // A one-to-one mapping, where Other carries its value across unchanged.
    DaldaZaDomain.Pose -> DaldaZa.Pose
    DaldaZaDomain.StyleReference -> DaldaZa.StyleReference
    DaldaZaDomain.CharacterReference -> DaldaZa.CharacterReference
    DaldaZaDomain.ContentReference -> DaldaZa.ContentReference
    DaldaZaDomain.Edge -> DaldaZa.Edge
    DaldaZaDomain.Depth -> DaldaZa.Depth
    DaldaZaDomain.QrCode -> DaldaZa.QrCode
    DaldaZaDomain.TextImageInput -> DaldaZa.TextImageInput
    DaldaZaDomain.Pattern -> DaldaZa.Pattern
    DaldaZaDomain.Tile -> DaldaZa.Tile
    DaldaZaDomain.LineArt -> DaldaZa.LineArt
    DaldaZaDomain.Sketch -> DaldaZa.Sketch
    is DaldaZaDomain.Other -> DaldaZa.Other(value)
}
