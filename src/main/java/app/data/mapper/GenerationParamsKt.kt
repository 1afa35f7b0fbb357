/*
 * Turns a GraphQL generation-parameters fragment into a GenerationDetails model in one extension
 * function. Raw strings for status, source, versions, preset style, motion model and output type
 * are matched case-insensitively against known objects. Unknown strings are kept in Future*
 * wrappers instead of being dropped, and a null or blank preset style or output type falls back to
 * NoStyle or Image. Before the model is built, the strength fields are reconciled on local copies.
 * The caller's samplingSteps and quantity are passed along with the fragment's own quantity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.mapper

import ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment
import app.domain.models.ReferenceResolver as ControlnetTypeLookup
import app.generation2.Anime
import app.element.validateElement
import app.interop.AppUtils
import app.generation5.Audio
import app.generation2.BlueprintSource
import app.generation2.Cinematic
import app.generation2.CinematicCloseUp
import app.generation2.Complete
import app.generation2.ConceptArt
import app.generation2.ContextImage
import app.generation2.AlriRenWeight
import app.generation2.Creative
import app.generation2.CreativeCloseUp
import app.generation2.DepthLevel
import app.generation2.Dynamic
import app.generation2.Environment
import app.generation2.Failed
import app.generation2.FantasyArtStyle
import app.generation2.FutureMotionVersion
import app.generation5.FutureRawValue
import app.generation2.FutureSource
import app.generation2.FutureStatus
import app.generation2.FutureStyle
import app.generation2.FutureVersion
import app.generation2.FutureVersion2
import app.generation2.GeneralStyle
import app.generation2.GenerationDetails
import app.generation2.GenerationElementModel
import app.generation2.IllustrationStyle
import app.generation5.Image
import app.generation2.ModelV3
import app.generation2.MotionVersion2Fast
import app.generation2.MotionVersionV1
import app.generation2.NoStyle
import app.generation2.Pending
import app.generation2.Photography
import app.generation2.PresetUsed
import app.generation2.Raytraced
import app.generation2.Render3D
import app.generation2.LeonardoStyle as SignatureStyle
import app.generation2.SketchBW
import app.generation2.SketchColor
import app.generation5.ThreeD
import app.generation2.V1Version
import app.generation2.V2Mode
import app.generation2.V2Version
import app.generation2.VibrantCloseUpPreset
import app.generation2.VibrantPreset
import app.generation5.Video
import app.generation2.Wan21Version
import java.time.LocalDateTime
import ai.leonardo.style.ModelResolver as ModelVersionLookup
import app.generation2.SchedulerLookup

fun GenerationParamsFragment.toGenerationParams(
    samplingSteps: Int?,
    quantity: Int?,
): GenerationDetails {
    // The explicit version string wins and is compared case-insensitively with the titles of
    // V2Version and ModelV3. Any other string becomes FutureVersion2. With no version string, the
    // promptMagic flag alone yields V2Version, and otherwise the setting is null.
    val promptMagicSetting = promptMagicVersion?.let { version ->
        when (version.lowercase()) {
            V2Version.title.lowercase() -> V2Version
            ModelV3.title.lowercase() -> ModelV3
            else -> FutureVersion2(version)
        }
    } ?: if (promptMagic) V2Version else null

    // These local copies let the branches below adjust the values without touching the fragment,
    // and later arguments read these copies.
    var imageToImage = this.imageToImage
    var initStrength = this.initStrength
    var promptMagicStrength = this.promptMagicStrength
    var photoRealStrength = this.photoRealStrength

    // Prompt magic or PhotoReal without their own strength drop the init strength
    if (promptMagic && promptMagicStrength == null) {
        promptMagicStrength = null
        initStrength = null
    } else if (photoReal == true && photoRealStrength == null) {
        photoRealStrength = null
        initStrength = null
    } else if (imageToImage == null && initStrength != null) {
        // This branch is reached only when neither earlier branch matched. For example,
        // imageToImage null with initStrength 0.3 sets the flag, so imageToImageStrength becomes
        // 0.3.
        imageToImage = true
    }

    // A strength is exposed only when the flag is true. For example, imageToImage false with
    // initStrength 0.5 gives null here, while initStrength 0.5 is still passed as its own
    // argument.
    val imageToImageStrength = if (imageToImage == true) initStrength else null

    // Arguments are positional, so their order must match the GenerationDetails constructor. Both
    // "complete" and "completed" map to Complete. createdAt must parse as a LocalDateTime, or
    // parse throws before the zone conversion. A null seed becomes an empty string, and any other
    // seed is formatted with no decimal places.
    return GenerationDetails(
        id,
        this.quantity,
        when (status.lowercase()) {
            "complete", "completed" -> Complete
            "failed" -> Failed
            "pending" -> Pending
            else -> FutureStatus(status)
        },
        AppUtils.toLocalZone(LocalDateTime.parse(createdAt)),
        prompt,
        imageWidth,
        imageHeight,
        samplingSteps,
        quantity,
        promptMagic,
        highContrast,
        promptMagicSetting,
        promptMagicStrength,
        tiling ?: false,
        (transparency as? String) == "foreground_only",
        negativePrompt,
        scheduler?.let { SchedulerLookup.fromRawValue(it) },
        seed?.let { String.format("%.0f", it) }.orEmpty(),
        source?.let { value ->
            if (value.lowercase() == "BLUEPRINTS".lowercase()) {
                // The match is case-insensitive, so "blueprints" or "Blueprints" also map to
                // BlueprintSource.
                BlueprintSource
            } else {
                // The raw value is kept with its original casing.
                FutureSource(value)
            }
        },
        steps,
        sdVersion?.let { ModelVersionLookup.forVersion(it) },
        guidanceScale,
        initStrength,
        alchemy ?: false,
        ultra ?: false,
        photoReal ?: false,
        photoRealVersion?.let { version ->
            when (version.lowercase()) {
                "v1" -> V1Version
                "v2" -> V2Mode
                else -> FutureVersion(version)
            }
        },
        when (photoRealStrength?.toDouble()) {
            // photoRealStrength is compared as a Double for exact equality with each DepthLevel
            // depth. A null strength, or any value matching none of them, falls back to Low.
            null -> DepthLevel.Low
            DepthLevel.Low.depth -> DepthLevel.Low
            DepthLevel.Medium.depth -> DepthLevel.Medium
            DepthLevel.High.depth -> DepthLevel.High
            else -> DepthLevel.Low
        },
        presetStyle?.takeIf { it.isNotBlank() }?.let { value ->
            when (value.lowercase()) {
                "creativecloseup" -> CreativeCloseUp
                "conceptart" -> ConceptArt
                "sketchcolor" -> SketchColor
                "vibrantcloseup" -> VibrantCloseUpPreset
                "fantasyart" -> FantasyArtStyle
                "cinematiccloseup" -> CinematicCloseUp
                "render3d" -> Render3D
                "environment" -> Environment
                "general" -> GeneralStyle
                "anime" -> Anime
                "vibrant" -> VibrantPreset
                "raytraced" -> Raytraced
                "illustration" -> IllustrationStyle
                "cinematic" -> Cinematic
                "photography" -> Photography
                "creative" -> Creative
                "leonardo" -> SignatureStyle
                "sketchbw" -> SketchBW
                "dynamic" -> Dynamic
                "nostyle" -> NoStyle
                else -> FutureStyle(value)
            }
        } ?: NoStyle,
        highResolution,
        expandedDomain,
        contrastRatio,
        coreModel,
        `public`,
        elements.mapNotNull {
            // An element is skipped when it has no lora fragment or when validateElement(false)
            // returns null, so the resulting list can be shorter than elements.
            val modelDetails = it.lora?.elementFragment?.validateElement(false)
                ?: return@mapNotNull null
            // The element id is converted to a string for the model.
            GenerationElementModel(it.id.toString(), it.weightApplied, modelDetails)
        },
        custom_model?.id,
        imageToImageStrength,
        imagePromptStrength,
        generation_controlnets.mapNotNull {
            // Controlnet entries whose definition has no displayName are dropped from the list.
            val alriren = it.alriren_definition.displayName ?: return@mapNotNull null
            // The raw type string is resolved through ControlnetTypeLookup.fromRawValue. The
            // weight and guidance-strength type are copied unchanged.
            AlriRenWeight(
                alriren,
                ControlnetTypeLookup.fromRawValue(it.alriren_definition.alrirenType),
                it.weightApplied,
                it.imageGuidanceStrengthType,
            )
        },
        contextImages?.map { ContextImage(it.id) },
        motionGenerationResolution,
        motionStrength,
        motionModel?.let { model ->
            when (model.lowercase()) {
                "svd".lowercase() -> MotionVersionV1
                "wan21".lowercase() -> Wan21Version
                "motion2Fast".lowercase() -> MotionVersion2Fast
                else -> FutureMotionVersion(model)
            }
        },
        motionHasAudio,
        motionDurationSeconds,
        imageToVideo,
        prompt_moderations.flatMap { moderationFragment ->
            moderationFragment.promptModerationFragment.info.orEmpty()
        }.toSet(),
        generation_presets_useds?.map { PresetUsed(it.id, it.presetId) },
        outputType?.takeIf { it.isNotBlank() }?.let { type ->
            when (type.uppercase()) {
                "THREE_D" -> ThreeD
                "AUDIO" -> Audio
                "IMAGE" -> Image
                "VIDEO" -> Video
                else -> FutureRawValue(type)
            }
        } ?: Image,
    )
}
