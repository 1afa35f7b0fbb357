/*
 * Sample values for the image-generation screen's preview (app.generation.GenerateScreenKt): a
 * model (a preset, as the app offers its models) and a generation with its request details, filled
 * as the tree's sample fixtures (guidance/PresetFixtures.kt) fill them.
 */
package app.preview

import app.generation.model.GenerationSettingsPayload
import app.generation.model.OutputSettingsPayload
import app.generation.model.StylePayload
import app.generation3.Complete
import app.generation3.Generation
import app.generation3.GenerationDetails
import app.model3.PresetDomain
import java.time.LocalDateTime
import java.time.ZonedDateTime

/** A sample model. */
object PreviewModels {
    val model = PresetDomain(
        1.0, "model-id", null, "model-id", "Model Name", "Model description", false, null,
        stylePayload = StylePayload(emptyList(), GenerationSettingsPayload(), null, emptyList(), OutputSettingsPayload()),
    )
}

/** A sample generation and its request details; each call builds new ones. */
object PreviewGenerations {
    /** Details of a completed 512 by 512 request. */
    fun details(): GenerationDetails = GenerationDetails(
        id = "id",
        quantity = 1,
        status = Complete,
        createdAt = ZonedDateTime.now(),
        prompt = "prompt",
        imageWidth = 512,
        imageHeight = 512,
        finalWidth = null,
        finalHeight = null,
        promptMagic = false,
        highContrast = false,
        promptMagicVersion = null,
        promptMagicStrength = null,
        tiling = false,
        isTransparent = false,
        negativePrompt = null,
        source = null,
        seed = null,
        sampler = null,
        steps = null,
        modelVersion = null,
        guidanceScale = null,
        initStrength = null,
        alchemy = false,
        ultra = false,
        photoReal = false,
        photoRealVersion = null,
        photoRealStrength = null,
        presetStyle = null,
        isHighResolution = null,
        expandedDomain = null,
        contrastRatio = null,
        coreModel = null,
        isPublic = false,
        elements = emptyList(),
        customModelId = null,
        imageToImageStrength = null,
        imagePromptStrength = null,
        controlNets = emptyList(),
        contextImageIds = null,
        motionResolution = null,
        motionDuration = null,
        motionModel = null,
        motionHasAudio = null,
        motionStrength = null,
        imageToVideo = null,
        contentSafetyClassifications = emptySet(),
        presets = null,
        outputType = null,
    )

    /** A generated image of [details]. */
    fun generation(): Generation = Generation(
        id = "id",
        url = "https://example.com/images/generation.png",
        motionUrl = null,
        createdAt = LocalDateTime.now(),
        isNsfw = false,
        details = details(),
        variations = emptyList(),
        user = null,
        likeCount = null,
        trendingScore = null,
        isPublic = false,
        motionVariations = emptyList(),
        isPermanentlyHidden = false,
    )
}
