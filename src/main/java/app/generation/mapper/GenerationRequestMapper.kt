/*
 * Converts a fetched generation-parameter fragment into a GenerationDetails value in one pass,
 * with no state kept between calls. Raw strings for prompt magic version, source, photo real
 * version, preset style and motion model are matched case-insensitively and wrapped in a Future*
 * type when unrecognised, so new server values never fail the mapping. The strength values are
 * first adjusted against the prompt magic, photo real and image to image flags, and only then are
 * all fields filled. Element and controlnet lists are filtered so incomplete entries are dropped
 * rather than passed on.
 */
package app.generation.mapper

import ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment
import ai.leonardo.style.ModelResolver
import app.generation5.*
import app.lora.toValidatedElement
import app.scheduler.parseSchedulerType
import app.time.asSystemZone
import java.time.LocalDateTime
import java.util.Locale
import app.domain.models.ReferenceResolver

object GenerationRequestMapper {

    /**
     * syncWidth and syncHeight are copied through unchanged. Parsing createdAt with
     * LocalDateTime.parse throws for text that is not an ISO local date-time, so a malformed
     * timestamp fails the whole call.
     */
    fun toRequest(
        params: GenerationParamsFragment,
        syncWidth: Int?,
        syncHeight: Int?
    ): GenerationDetails {
        // The root locale keeps case folding independent of the device language, so a value such
        // as "V3" matches the same way under any default locale.
        val locale = Locale.ROOT

        // A given version string wins over the flag; an unrecognised one such as "v9" becomes
        // FutureVersion2("v9"). With no version string, the prompt magic flag alone selects
        // Version2, and with neither the result is null.
        val magicVersion =
            params.promptMagicVersion?.let { version ->
                when (version.lowercase(locale)) {
                    Version2.value.lowercase(locale) -> Version2
                    Version3.value.lowercase(locale) -> Version3
                    else -> FutureVersion2(version)
                }
            }
                ?: if (params.promptMagic) Version2 else null

        // These are vars because the branch below may clear the init strength or set the image to
        // image flag before the values are read.
        var isImageToImage = params.imageToImage
        var initStrength = params.initStrength

        var promptMagicStrength = params.promptMagicStrength
        var photoRealStrength = params.photoRealStrength
        // A missing prompt magic or photo real strength also drops the init strength;
        // otherwise an init strength without an explicit flag implies image to image.
        if (params.promptMagic && promptMagicStrength == null) {
            promptMagicStrength = null
            // Clearing initStrength here also empties the initStrength field at the end, whatever
            // isImageToImage holds.
            initStrength = null
        }
        else if (params.photoReal == true && photoRealStrength == null) {
            photoRealStrength = null
            initStrength = null
        }
        else if (isImageToImage == null && initStrength != null) {
            // The branches are exclusive, so image to image is inferred only when neither strength
            // was dropped; for example, imageToImage null with initStrength 0.4 gives true, and
            // 0.4 then reaches both init strength fields.
            isImageToImage = true
        }

        // Nullable booleans such as tiling, alchemy, ultra and photoReal default to false.
        // Transparency counts only when the value is the String "foreground_only". A null or blank
        // preset style, like an unknown one left unwrapped, ends up as NoStyle only in the null or
        // blank case.
        return GenerationDetails(
            id = params.id,
            prompt = params.prompt,
            outputWidth = params.imageWidth,
            outputHeight = params.imageHeight,
            syncWidth = syncWidth,
            syncHeight = syncHeight,
            isPromptMagic = params.promptMagic,
            isHighContrast = params.highContrast,
            promptMagicVersionValue = magicVersion,
            promptMagicStrengthValue = promptMagicStrength,
            isTiled = params.tiling ?: false,
            isTransparent = (params.transparency as? String) == "foreground_only",
            negativePrompt = params.negativePrompt,
            status = params.status.asGenerationStatus(),
            quantity = params.quantity,
            scheduler = params.scheduler?.let { parseSchedulerType(it) },
            seed = when {
                // The seed is printed with no decimals, so 12345.0 becomes "12345"; a missing seed
                // becomes an empty string rather than null.
                params.seed != null -> """%.0f""".format(params.seed)
                else -> ""
            },
            source = params.source?.let { source ->
                when (source.lowercase(locale)) {
                    "BLUEPRINTS".lowercase(locale) -> Blueprints
                    else -> FutureSource(source)
                }
            },
            stepsCount = params.steps,
            modelId = params.sdVersion?.let { ModelResolver.forVersion(it) },
            guidanceScale = params.guidanceScale,
            initStrengthValue = initStrength,
            creationDate = LocalDateTime.parse(params.createdAt).asSystemZone(),
            isAlchemy = params.alchemy ?: false,
            isUltra = params.ultra ?: false,
            isPhotoReal = params.photoReal ?: false,
            photoRealVersion = params.photoRealVersion?.let { version ->
                when (version.lowercase(locale)) {
                    "v1" -> V1
                    "v2" -> V2
                    else -> FutureVersion(version)
                }
            },
            photoRealDepth = when {
                // The photo real strength must equal a level's depth exactly; a missing or
                // unmatched strength, such as one lying between two levels, falls back to Low.
                photoRealStrength == null -> DepthLevel.Low
                photoRealStrength == DepthLevel.Low.depth -> DepthLevel.Low
                photoRealStrength == DepthLevel.Medium.depth -> DepthLevel.Medium
                photoRealStrength == DepthLevel.High.depth -> DepthLevel.High
                else -> DepthLevel.Low
            },
            style = params.presetStyle
                ?.takeIf { it.isNotBlank() }
                ?.let { style ->
                    when (style.lowercase(locale)) {
                        "general" -> GeneralStyle
                        "creative" -> Creative
                        "creativecloseup" -> CreativeCloseUp
                        "dynamic" -> Dynamic
                        "vibrant" -> Vibrant
                        "vibrantcloseup" -> VibrantCloseUp
                        "cinematic" -> CinematicStyle
                        "cinematiccloseup" -> CinematicCloseUp
                        "nostyle" -> NoStyle
                        "leonardo" -> LeonardoStyle
                        "raytraced" -> StyleRaytraced
                        "photography" -> StylePhotography
                        "environment" -> EnvironmentStyle
                        "sketchcolor" -> SketchColor
                        "sketchbw" -> SketchBW
                        "fantasyart" -> FantasyArtStyle
                        "anime" -> AnimeStyle
                        "render3d" -> Render3D
                        "illustration" -> IllustrationStyle
                        "conceptart" -> ConceptArt
                        else -> FutureStyle(style)
                    }
                }
                ?: NoStyle,
            isHighResolution =params.highResolution,
            isExpandedDomain = params.expandedDomain,
            contrastRatio= params.contrastRatio,
            coreModelId = params.coreModel,
            isPublic = params.public,
            loraUsed = params.elements
                .mapNotNull { usedElement ->
                    usedElement.lora?.let { lora ->
                        val element = lora.elementFragment?.toValidatedElement(false)

                        // Elements without a lora, or whose fragment is missing or yields null on
                        // validation, produce null and are removed by mapNotNull.
                        element?.let {
                            // The lora id is the used-element id converted to a string, and weight
                            // is the weight applied on that element.
                            GenerationElement(
                                loraId = usedElement.id.toString(),
                                weight = usedElement.weightApplied,
                                element = element
                            )
                        }
                    }
                },
            customModelId = params.custom_model?.id,
            initStrength = if (isImageToImage == true) initStrength else null,
            imagePromptStrength = params.imagePromptStrength,
            controlnetsUsed = params
                .generation_controlnets
                .mapNotNull {
                    // A alriren with no display name is skipped entirely rather than given a
                    // placeholder.
                    val display = it.alriren_definition.displayName
                    // The labelled return leaves only this lambda, so mapNotNull drops the
                    // controlnet while building the rest of GenerationDetails continues.
                    AlriRenWeight(
                        display = display ?: return@mapNotNull null,
                        weight = it.weightApplied,
                        type = ReferenceResolver.fromRawValue(it.alriren_definition.alrirenType),
                        imageGuidanceStrengthType = it.imageGuidanceStrengthType
                    )
                },
            outputType = params.outputType.asGenerationOutputType(),
            motionHasAudio = params.motionHasAudio,
            motionDurationSeconds = params.motionDurationSeconds,
            motionResolutionValue = params.motionGenerationResolution,
            motionStrength = params.motionStrength,
            motionVersion = params.motionModel?.let { model ->
                when (model.lowercase()) {
                    "SVD".lowercase(locale) -> MotionSvd
                    "WAN21".lowercase(locale) -> MotionWan21
                    "MOTION2Fast".lowercase(locale) -> Motion2Fast
                    else -> FutureMotionVersion(model)
                }
            },
            imageToVideo = params.imageToVideo,
            contextImages = params.contextImages?.map { ContextImageRef(it.id) },
            promptModerationsUsed = params.prompt_moderations
                .flatMap { it.promptModerationFragment.info.orEmpty() }
                .toSet(),
            presetsUsed = params.generation_presets_useds?.map {
                // When the preset relation list is null, presetsUsed stays null rather than
                // becoming an empty list.
                PresetUsed(
                    relationshipId = it.id,
                    presetId = it.presetId,
                )
            },
        )
    }
}
