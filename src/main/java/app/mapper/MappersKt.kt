/*
 * Converts domain models into the guidance, schema and GraphQL types used for generation, and maps
 * styles in both directions. Most functions are exhaustive `when` mappings, with one branch for
 * each source value. toInitImage builds on the others. It turns a Guidance into image guidance
 * through toAlriRenDto, which calls toSdVersion, toSampler and toAlriRenAccessBase, and it maps
 * each incompatibility through toIncompatibleReason. Unknown or future values keep their raw
 * version or schema value instead of failing.
 */
package app.mapper

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.SDVersion
import ai.leonardo.style.FluxDevModel
import ai.leonardo.style.FluxModel
import ai.leonardo.style.FluxOmniModel
import ai.leonardo.style.Gemini25FlashModel
import ai.leonardo.style.GeminiImage2Model
import ai.leonardo.style.GptImage1Model
import ai.leonardo.style.Kino20Model
import ai.leonardo.style.Kino21Model
import ai.leonardo.style.ModelVersion
import ai.leonardo.style.NanoBanana2Model
import ai.leonardo.style.PhoenixModel
import ai.leonardo.style.Sdxl08Model
import ai.leonardo.style.Sdxl09Model
import ai.leonardo.style.Sdxl10Model
import ai.leonardo.style.SdxlLightningModel
import ai.leonardo.style.UnknownModel
import ai.leonardo.style.V15Model
import ai.leonardo.style.V2Model
import ai.leonardo.style.V3Model
import ai.leonardo.style.Video2Tier
import io.sentry.android.core.internal.gestures.g_2
import app.caldaza.AutoSetting
import app.caldaza.FutureSchema
import app.caldaza.OffSetting
import app.caldaza.OnSetting
import app.caldaza.ParcelableCommand
import app.domain.models.BaseModel
import app.domain.models.BusinessLogic
import app.domain.models.ContentTransferReference
import app.domain.models.AlriRen
import app.domain.models.AlriRenDomain
import app.domain.models.AlriRenType
import app.domain.models.CustomModelDomain
import app.domain.models.DepthToImage
import app.domain.models.EdgeToImage
import app.domain.models.ElementDomain
import app.domain.models.EndFrame
import app.domain.models.FaceTransferReference
import app.domain.models.Future2
import app.domain.models.GenerationGuidanceOption
import app.domain.models.Guidance
import app.domain.models.ImageReference
import app.domain.models.ImageToImage
import app.domain.models.Incompatibility
import app.domain.models.InitMediaKind
import app.domain.models.PaidAccess
import app.domain.models.PoseMode
import app.domain.models.StartFrameMode
import app.domain.models.Style
import app.domain.models.StyleReferenceMode
import app.domain.models.TextImageInput
import app.domain.models.VideoReference
import app.domain.models.AlriRenAccessBase
import app.guidance2.Element
import app.guidance2.ExpansionAuto
import app.guidance2.ExpansionMode
import app.guidance2.ExpansionOff
import app.guidance2.ExpansionOn
import app.guidance2.GuidanceOption
import app.guidance2.ImageAddedGuidance
import app.domain.models.NoneAccess
import app.guidance2.Options2
import app.guidance2.PresetModel
import app.guidance2.PresetStyle
import app.guidance2.Weight
import app.imagegen.schema.CharacterReference
import app.imagegen.schema.ContentReference
import app.imagegen.schema.ImageInput
import app.imagegen.schema.PoseToImage
import app.imagegen.schema.StartFrame
import app.imagegen.schema.StyleReference
import app.imagegen.schema.DepthToImage as DepthToImageSchema
import app.imagegen.schema.EdgeToImage as EdgeToImageSchema
import app.imagegen.schema.EndFrame as EndFrameSchema
import app.imagegen.schema.Future2 as Future2Schema
import app.imagegen.schema.ImageReference as ImageReferenceSchema
import app.imagegen.schema.ImageToImage as ImageToImageSchema
import app.imagegen.schema.TextImageInput as TextImageInputSchema
import app.imagegen.schema.VideoReference as VideoReferenceSchema
import app.imagegen.state.IncompatibleReason
import app.detail.toPlanTier

/**
 * Weight copies its max, min and selected weight unchanged. Options keeps the selected option as
 * it is and passes its option list through vv.n_2.z1 first.
 */
fun GenerationGuidanceOption.toAlriRenAccessBase(): AlriRenAccessBase = when (val it = this) {
    is GenerationGuidanceOption.Weight -> Weight(
        weightMax = it.weightMax, weightMin = it.weightMin, selectedWeight = it.selectedWeight
    )
    is GenerationGuidanceOption.Options -> Options2<String>(
        options = vv.n_2.z1(it.options), selected = it.selectedOption
    )
    // None maps to the single NoneAccess object, so there is no strength data to carry.
    GenerationGuidanceOption.None -> NoneAccess
}

/**
 * BaseModel and PaidAccess carry no data and map to fixed reasons; AlriRen also converts its
 * control net type through toSampler.
 */
fun Incompatibility.toIncompatibleReason(): IncompatibleReason = when (val it = this) {
    BaseModel -> IncompatibleReason.Model
    PaidAccess -> IncompatibleReason.Paid
    is AlriRen -> IncompatibleReason.AlriRen(
        alriRenType = it.alriRenType.toSampler(),
        message = it.message
    )
    is BusinessLogic -> IncompatibleReason.BusinessLogic(
        it.reason
    )
}

/**
 * A null preset name becomes an empty string through orEmpty, and the preset id is stored as
 * akUUID.
 */
fun PresetStyle.toPromptPart(): Style = Style(
    akUUID = id,
    name = name.orEmpty(),
    description = description,
)

/**
 * This is the reverse of toPromptPart. An empty name stays empty, so a preset whose name was null
 * comes back with an empty name, not null.
 */
fun Style.toPromptDto(): PresetStyle = PresetStyle(
    id = akUUID,
    name = name,
    description = description,
)

/**
 * Returns null if the media id or the media type is missing, so callers must handle having no
 * image guidance.
 */
fun Guidance.toInitImage(): ImageAddedGuidance? {
    if (initMediaId == null || initMediaType == null) return null
    // The influence range is fixed at 0.05 to 1.0 whatever the guidance says, and the selected
    // influence is copied without being clamped to it. Each incompatibility is mapped to a reason,
    // and the resulting list is passed through vv.n_2.N0.
    return ImageAddedGuidance(
        initImageId = this.initMediaId,
        initImageType = when (initMediaType) {
            // The two media kinds map one to one onto the GraphQL media types.
            InitMediaKind.Generated -> InitMediaType.Generated
            InitMediaKind.Uploaded -> InitMediaType.Uploaded
        },
        selectedGuidance = this.alriRen.toAlriRenDto(),
        minInfluence = 0.05,
        maxInfluence = 1.0,
        selectedInfluence = this.influence,
        id = id,
        uploadedImageURL = mediaUrl,
        hasIncompatibilities = vv.n_2.N0(incompatibilities.map { it.toIncompatibleReason() })
    )
}

/**
 * Fields are copied as they are except for four: the version goes through toSdVersion, the type
 * through toSampler, the strength through toAlriRenAccessBase and the plan through toPlanTier.
 */
fun AlriRenDomain.toAlriRenDto(): GuidanceOption =
    GuidanceOption(
        akUUID = akUUID,
        sdVersion = sdVersion.toSdVersion(),
        name = name,
        description = description,
        sourceThumbnailURL = sourceThumbnailURL,
        resultThumbnailURL = resultThumbnailURL,
        alriRenType = alriRenType.toSampler(),
        preprocessorId = preprocessorId,
        strengthType = strengthType.toAlriRenAccessBase(),
        tokenCost = tokenCost,
        availableToPlan = availableToPlan.toPlanTier(),
    )

/**
 * Most versions map to a named SDVersion constant. V1.5, V2, V3 and NanoBanana2 map to Future with
 * a fixed string instead, so V2Model gives Future("v2"). An UnknownModel passes its own version
 * string into Future, so versions the app does not know about still map.
 */
fun ModelVersion.toSdVersion(): SDVersion = when (this) {
    Sdxl08Model -> SDVersion.SDXL0_8
    Sdxl09Model -> SDVersion.SDXL0_9
    Sdxl10Model -> SDVersion.SDXL1_0
    SdxlLightningModel -> SDVersion.SDXL_Lightning
    V15Model -> SDVersion.Future("v1_5")
    V2Model -> SDVersion.Future("v2")
    V3Model -> SDVersion.Future("v3")
    FluxModel -> SDVersion.FLUX
    FluxDevModel -> SDVersion.FLUX_DEV
    PhoenixModel -> SDVersion.PHOENIX
    Video2Tier -> SDVersion.VIDEO2_0
    Kino20Model -> SDVersion.KINO_2_0
    Kino21Model -> SDVersion.KINO_2_1
    is UnknownModel -> SDVersion.Future(version)
    FluxOmniModel -> SDVersion.FLUX_OMNI
    GptImage1Model -> SDVersion.GPT_IMAGE_1
    Gemini25FlashModel -> SDVersion.GEMINI_2_5_FLASH
    GeminiImage2Model -> SDVersion.GEMINI_IMAGE_2
    NanoBanana2Model -> SDVersion.Future("NANO_BANANA_2")
}

/**
 * sdVersion is nullable, and a null version stays null instead of being given a default.
 */
fun CustomModelDomain.toVersionedModel(): PresetModel =
    PresetModel(
        id = id,
        sdVersion = sdVersion?.toSdVersion(),
    )

/**
 * The three fixed settings map to fixed expansion modes, and a FutureSchema hands its schemaValue
 * to g_2.u.
 */
fun ParcelableCommand.toUpscaleMode(): ExpansionMode {
    return when (this) {
        AutoSetting -> ExpansionAuto
        OnSetting -> ExpansionOn
        OffSetting -> ExpansionOff
        is FutureSchema -> g_2.u(schemaValue)
    }
}

/** Maps a control net type to the image input sent with a generation request. */
fun AlriRenType.toSampler(): ImageInput = when (this) {
    // Each known type maps to one schema object. Future2 passes its version into Future2Schema, so
    // types the app does not know about are kept rather than rejected.
    ImageToImage -> ImageToImageSchema
    StyleReferenceMode -> StyleReference
    FaceTransferReference -> CharacterReference
    ContentTransferReference -> ContentReference
    EdgeToImage -> EdgeToImageSchema
    DepthToImage -> DepthToImageSchema
    PoseMode -> PoseToImage
    TextImageInput -> TextImageInputSchema
    ImageReference -> ImageReferenceSchema
    VideoReference -> VideoReferenceSchema
    EndFrame -> EndFrameSchema
    StartFrameMode -> StartFrame
    is Future2 -> Future2Schema(version)
}
