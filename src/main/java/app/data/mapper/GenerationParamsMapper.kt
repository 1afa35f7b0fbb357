/*
 * Converts a generation-params fragment into GenerationDetails. It turns raw provider strings for
 * status, versions, styles, sources, output types and motion models into typed values, matched
 * case-insensitively, and keeps unknown strings in catch-all wrappers. Before it builds the
 * result, it settles how init strength and image-to-image relate, and both the initStrength and
 * imageToImageStrength fields depend on that step. Nested fragments become domain lists, and
 * entries that fail validation or have no display name are dropped.
 */
package app.data.mapper

import ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment
import app.element.validateElement
import app.generation3.V22
import app.generation3.V3
import app.generation3.FutureVersion2
import app.generation3.Complete
import app.generation3.Failed
import app.generation3.Pending
import app.generation3.FutureStatus
import app.generation3.Blueprints
import app.generation3.RawSource
import app.generation3.Depth
import app.generation3.V1
import app.generation3.V2
import app.generation3.FutureVersion
import app.generation3.NoStyle
import app.generation3.CreativeCloseUp
import app.generation3.ConceptArt
import app.generation3.SketchColor
import app.generation3.VibrantCloseUp
import app.generation3.FantasyArt
import app.generation3.CinematicCloseUp
import app.generation3.Render3D
import app.generation3.Environment
import app.generation3.General
import app.generation3.Anime
import app.generation3.Vibrant
import app.generation3.Raytraced
import app.generation3.Illustration
import app.generation3.Cinematic
import app.generation3.Photography
import app.generation3.Creative
import app.generation3.HouseStyle
import app.generation3.SketchBW
import app.generation3.Dynamic
import app.generation3.CustomStyle
import app.generation3.ThreeD
import app.generation3.Audio
import app.generation3.ImageOutput as Image
import app.generation3.VideoOutput as Video
import app.generation3.RawValue
import app.generation3.SvdMotion as Original
import app.generation3.Resize
import app.generation3.Motion2Fast
import app.generation3.SelectMotion
import app.generation3.GenerationDetails
import app.generation3.GenerationElement
import app.generation3.PricedItem
import app.generation3.PresetUsed
import app.generation3.ScalarValue
import app.interop.AppUtils
import ai.leonardo.style.ModelResolver
import app.domain.models.ReferenceResolver as BaseItem
import app.util.CommonUtils
import app.util.parseSamplerName
import java.time.LocalDateTime

/**
 * Map generation params to domain model.
 */
fun GenerationParamsFragment.toGenerationParamsDomain(
    finalWidth: Int?,
    finalHeight: Int?
): GenerationDetails {
    // Init strength is dropped when prompt magic or PhotoReal is used without its own strength
    var effectiveInitStrength = initStrength
    // This is a working copy so that a missing image-to-image flag can be inferred without
    // changing the fragment.
    var effectiveImageToImage = imageToImage
    // Prompt magic is checked first, then PhotoReal. For example, promptMagic true with no
    // promptMagicStrength and initStrength 0.3 gives a null init strength, so imageToImageStrength
    // also ends up null.
    if (promptMagic && promptMagicStrength == null) {
        effectiveInitStrength = null
    } else if (photoReal == true && photoRealStrength == null) {
        effectiveInitStrength = null
    } else if (effectiveImageToImage == null && effectiveInitStrength != null) {
        // This branch runs only when neither override applied. For example, imageToImage null with
        // initStrength 0.4 sets the flag true, so imageToImageStrength becomes 0.4.
        effectiveImageToImage = true
    }
    // The status "complete" and "completed" both map to Complete, and any other unrecognised
    // status is kept in FutureStatus.
    return GenerationDetails(
        id = id,
        quantity = quantity,
        status = when (status.lowercase()) {
            "pending" -> Pending
            "complete" -> Complete
            "completed" -> Complete
            "failed" -> Failed
            else -> FutureStatus(status)
        },
        createdAt = AppUtils.toLocalZone(LocalDateTime.parse(createdAt)),
        prompt = prompt,
        imageWidth = imageWidth,
        imageHeight = imageHeight,
        finalWidth = finalWidth,
        finalHeight = finalHeight,
        promptMagic = promptMagic,
        highContrast = highContrast,
        promptMagicVersion = promptMagicVersion?.let {
            // A version is compared to each providerCode without regard to case. When the version
            // is absent, the result falls back to V22 if prompt magic is on, and to null
            // otherwise.
            when (it.lowercase()) {
                V22.providerCode.lowercase() -> V22
                V3.providerCode.lowercase() -> V3
                else -> FutureVersion2(it)
            }
        } ?: if(this.promptMagic) V22 else null,

        promptMagicStrength = promptMagicStrength.let {
            if (promptMagic && it == null) {
                null
            } else {
                it
            }
        },
        tiling = tiling ?: false,
        isTransparent = issueTransTransparencyFree(transparency = transparency),
        negativePrompt = negativePrompt,
        sampler = scheduler?.let { CommonUtils.parseSamplerName(it) },
        seed = seed?.let { String.format("%.0f", it) }.orEmpty(),
        source = source?.let {
            // Only the blueprints source gets its own object, and every other value is wrapped as
            // RawSource with its original text.
            when (it.lowercase()) {
                "BLUEPRINTS".lowercase() -> Blueprints
                else -> RawSource(it)
            }
        },
        steps = steps,
        modelVersion = sdVersion?.let {
            // A null sdVersion leaves modelVersion null, and otherwise the result comes from
            // ModelVersion.fromVersion.
            ModelResolver.forVersion(it)
        },
        guidanceScale = guidanceScale,
        initStrength = effectiveInitStrength,
        alchemy = alchemy ?: false,
        ultra = ultra ?: false,
        photoReal = photoReal ?: false,
        photoRealVersion = photoRealVersion?.let {
            // Only the exact lower-cased "v1" and "v2" are recognised, so a value such as "v3"
            // becomes FutureVersion("v3").
            when (it.lowercase()) {
                "v1" -> V1
                "v2" -> V2
                else -> FutureVersion(it)
            }
        },
        photoRealStrength = photoRealStrength
                ?.toDouble()
                ?.let { strength ->
                    when {
                        // The strength is converted to Double and compared by exact equality to
                        // each Depth value. Any value that matches none of them, and a missing
                        // strength, both resolve to Depth.Low.
                        strength == Depth.Low.depth -> Depth.Low
                        strength == Depth.Medium.depth -> Depth.Medium
                        strength == Depth.High.depth -> Depth.High
                        else -> Depth.Low
                    }
                }
            ?: Depth.Low,
        presetStyle = presetStyle.let { style ->
            if (style.isNullOrBlank()) {
                // A null or blank style means NoStyle. Otherwise the style is lower-cased and
                // matched against the known names, so "ConceptArt" maps to ConceptArt.
                NoStyle
            } else {
                when (style.lowercase()) {
                    "creativecloseup" -> CreativeCloseUp
                    "conceptart" -> ConceptArt
                    "sketchcolor" -> SketchColor
                    "vibrantcloseup" -> VibrantCloseUp
                    "fantasyart" -> FantasyArt
                    "cinematiccloseup" -> CinematicCloseUp
                    "render3d" -> Render3D
                    "environment" -> Environment
                    "general" -> General
                    "anime" -> Anime
                    "vibrant" -> Vibrant
                    "raytraced" -> Raytraced
                    "illustration" -> Illustration
                    "cinematic" -> Cinematic
                    "photography" -> Photography
                    "creative" -> Creative
                    "leonardo" -> HouseStyle
                    "sketchbw" -> SketchBW
                    "dynamic" -> Dynamic
                    "nostyle" -> NoStyle
                    // unrecognised style, kept as given
                    else -> CustomStyle(style)
                }
            }
        },
        isHighResolution = highResolution,
        expandedDomain = expandedDomain,
        contrastRatio = contrastRatio,
        coreModel = coreModel,
        isPublic = `public`,
        elements = elements
            .mapNotNull {
                // Elements with no lora fragment, or whose element fails validateElement, are left
                // out of the list.
                val element = it.lora?.elementFragment?.validateElement(false)
                if(element == null) {
                    return@mapNotNull null
                }
                // The numeric element id is stored as a string.
                GenerationElement(id = it.id.toString(), weight = it.weightApplied, element = element)
            },
        customModelId = custom_model?.id,
        imageToImageStrength = if (effectiveImageToImage == true) effectiveInitStrength else null,
        imagePromptStrength = imagePromptStrength,
        controlNets = generation_controlnets.mapNotNull { alriren ->
            PricedItem(
                name = alriren.alriren_definition.displayName ?: return@mapNotNull null,
                tag = BaseItem.fromRawValue(alriren.alriren_definition.alrirenType),
                weight = alriren.weightApplied,
                imageGuidanceStrengthType = alriren.imageGuidanceStrengthType,
            )
        },
        contentSafetyClassifications = prompt_moderations.flatMap {it.promptModerationFragment.info.orEmpty()}.toSet(),
        contextImageIds = contextImages?.map { ScalarValue(it.id) },
        outputType = outputType.let {
            // A null or blank output type defaults to Image. Other values are upper-cased before
            // matching, and an unknown value keeps its original text in RawValue.
            if(it.isNullOrBlank()) {
                Image
            } else {
                when (it.uppercase()) {
                    "IMAGE" -> Image
                    "AUDIO" -> Audio
                    "THREE_D" -> ThreeD
                    "VIDEO" -> Video
                    else -> RawValue(it)
                }
            }
        },
        motionHasAudio = motionHasAudio,
        motionDuration = motionDurationSeconds,
        motionResolution = motionGenerationResolution,
        motionStrength = motionStrength,
        motionModel = motionModel?.let {
            // Matching is case-insensitive, so "svd" maps to Original and "wan21" maps to Resize.
            // Any other model is wrapped in SelectMotion.
            when(it.lowercase()) {
                "SVD".lowercase() -> Original
                "WAN21".lowercase() -> Resize
                "MOTION2Fast".lowercase() -> Motion2Fast
                else -> SelectMotion(it)
            }
        },
        imageToVideo = imageToVideo,
        presets = generation_presets_useds?.map {
            // When the fragment has no preset list, presets stays null rather than becoming empty.
            PresetUsed(id = it.id, presetId = it.presetId)
        }
    )
}

/**
 * Whether the transparency mode keeps only the foreground.
 */
private fun issueTransTransparencyFree(transparency: Any?): Boolean {
    // Only that exact string returns true, so null, other strings and values of any other type all
    // give false.
    return transparency == "foreground_only"
}
