/*
 * Supplies fixed sample models, presets and generation records built from hard-coded values. The
 * two CustomModelDomain objects are collected in SampleModels, and each preset repeats one model's
 * id in both modelId and sdVersionId, so code that joins presets to models by id finds a match for
 * both. The generation builders are functions rather than values, so each call makes a new record
 * with timestamps read from the clock at that moment. Several constructors take positional
 * arguments, so their order must follow the constructors' parameter order.
 */
package guidance

import app.model.FluxDevModel
import app.model.PhoenixVersion
import app.model.GenerationSettingsPayload
import app.model.OutputSettingsPayload
import app.model.StylePayload
import app.generation3.GenerationStatus
import app.generation3.GenerationSource
import app.generation3.Generation
import app.generation3.GenerationDetails
import app.generation3.ImageType
import app.generation3.MotionState
import app.model3.PresetDomain
import app.model3.CustomModelDomain
import java.time.LocalDateTime
import java.time.ZonedDateTime

/** Sample models, presets and generations. */
object PresetFixtures {
    /**
     * Non-Flux model: width and height are 0, and isFlux is false alongside PhoenixVersion; the
     * first preset refers to this id.
     */
    val SampleModel = CustomModelDomain(
        id = "6b645e3a-d64f-4341-a6d8-7a3690fbf042",
        name = "Phoenix v0.9",
        null,
        width = 0,
        height = 0,
        sdVersion = PhoenixVersion,
        isFlux = false,
        null,
        null,
    )

    /**
     * Flux model at 1024 by 1024, with isFlux true to match FluxDevModel; the second preset refers
     * to this id.
     */
    val SampleFluxModel = CustomModelDomain(
        id = "b2614463-296c-462a-9586-aafdb8f00e36",
        name = "Flux Dev",
        null,
        width = 1024,
        height = 1024,
        sdVersion = FluxDevModel,
        isFlux = true,
        null,
        null,
    )

    val SampleModels = listOf(SampleModel, SampleFluxModel)

    /**
     * Each id is Math.abs of a positive Int literal, which leaves it unchanged, then widened to
     * Double, so 582414623 becomes 582414623.0. In both presets the positional StylePayload
     * argument repeats one of the two guidance ids: the second entry for the first preset and the
     * first entry for the second. The first preset sets redrawStrength, doNotLoadStyleForImprove
     * and contrastRatio, while the second leaves redrawStrength and contrastRatio null and adds
     * thumbnailUrl and shouldHideCanvasEditorActions.
     */
    val SamplePresets = listOf(
        PresetDomain(
            id = Math.abs(582414623).toDouble(),
            modelId = "6b645e3a-d64f-4341-a6d8-7a3690fbf042",
            imageModelId = null,
            sdVersionId = "6b645e3a-d64f-4341-a6d8-7a3690fbf042",
            name = "Cinematic Kino",
            description = "Combines Kino XL and PhotoReal for great cinematic outputs.",
            requiresModelSelection = false,
            thumbnailUrl = null,
            style = StylePayload(
                elements = emptyList(),
                settings = GenerationSettingsPayload(
                    modelSelectionAllowed = false,
                    redrawStrength = true,
                    doNotLoadStyleForImprove = true,
                    promptMagicAllowed = false,
                    contrastRatio = 3.5,
                ),
                "a5632c7c-ddbb-4e2f-ba34-8456ab3ac436",
                guidance = listOf(
                    "ab5a4220-7c42-41e5-a578-eddb9fed3d75",
                    "a5632c7c-ddbb-4e2f-ba34-8456ab3ac436",
                ),
                output = OutputSettingsPayload(
                    allowImageTypeSelection = null,
                    allowAspectRatioSelection = null,
                ),
            ),
        ),
        PresetDomain(
            id = Math.abs(1590683521).toDouble(),
            modelId = "b2614463-296c-462a-9586-aafdb8f00e36",
            imageModelId = null,
            sdVersionId = "b2614463-296c-462a-9586-aafdb8f00e36",
            name = "Flux Dev",
            description = "Flexible model for creating detailed, realistic images.",
            requiresModelSelection = false,
            thumbnailUrl = "https://cdn.studio.example/preset_assets/thumbnails/b6685533-26a9-448d-be9c-d3879bddb12a/thumbnail-9b30.png",
            shouldHideCanvasEditorActions = false,
            style = StylePayload(
                elements = emptyList(),
                settings = GenerationSettingsPayload(
                    modelSelectionAllowed = false,
                    redrawStrength = null,
                    doNotLoadStyleForImprove = false,
                    promptMagicAllowed = false,
                    contrastRatio = null,
                ),
                "ab5a4220-7c42-41e5-a578-eddb9fed3d75",
                guidance = listOf(
                    "ab5a4220-7c42-41e5-a578-eddb9fed3d75",
                    "a5632c7c-ddbb-4e2f-ba34-8456ab3ac436",
                ),
                output = OutputSettingsPayload(
                    allowImageTypeSelection = null,
                    allowAspectRatioSelection = null,
                ),
            ),
        ),
    )

    /**
     * Its positional argument is not among its own guidance ids, and unlike the presets it leaves
     * promptMagicAllowed null.
     */
    private val SampleImageEditStyle = StylePayload(
        elements = emptyList(),
        settings = GenerationSettingsPayload(
            modelSelectionAllowed = false,
            redrawStrength = null,
            doNotLoadStyleForImprove = false,
            promptMagicAllowed = null,
            contrastRatio = null,
        ),
        "1f2fdbba-4259-4dec-acee-6cad506d7b30",
        guidance = listOf(
            "ab5a4220-7c42-41e5-a578-eddb9fed3d75",
            "a5632c7c-ddbb-4e2f-ba34-8456ab3ac436",
        ),
        output = OutputSettingsPayload(
            allowImageTypeSelection = null,
            allowAspectRatioSelection = null,
        ),
    )

    /**
     * Holds the same values as SampleImageEditStyle, field for field, but is a separate instance.
     */
    private val SampleImageEditStyleAlt = StylePayload(
        elements = emptyList(),
        settings = GenerationSettingsPayload(
            modelSelectionAllowed = false,
            redrawStrength = null,
            doNotLoadStyleForImprove = false,
            promptMagicAllowed = null,
            contrastRatio = null,
        ),
        "1f2fdbba-4259-4dec-acee-6cad506d7b30",
        guidance = listOf(
            "ab5a4220-7c42-41e5-a578-eddb9fed3d75",
            "a5632c7c-ddbb-4e2f-ba34-8456ab3ac436",
        ),
        output = OutputSettingsPayload(
            allowImageTypeSelection = null,
            allowAspectRatioSelection = null,
        ),
    )

    /**
     * Fills GenerationDetails entirely by position: id "id", status Complete, a 512 by 512 size,
     * Default source, Unspecified motion state and image type, the "sdxl_lightning" string and
     * empty collections wherever lists or sets are taken. ZonedDateTime.now() is read on every
     * call, so two requests built one after the other differ in that timestamp.
     */
    fun createSampleRequest() = GenerationDetails(
        "id",
        2,
        GenerationStatus.Complete,
        ZonedDateTime.now(),
        "prompt",
        512,
        512,
        null,
        null,
        false,
        false,
        null,
        null,
        false,
        false,
        null,
        GenerationSource.Default,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        false,
        false,
        null,
        null,
        MotionState.Unspecified,
        null,
        null,
        null,
        "sdxl_lightning",
        false,
        emptyList(),
        null,
        null,
        null,
        emptyList(),
        emptyList(),
        null,
        null,
        null,
        null,
        null,
        false,
        emptySet(),
        emptyList(),
        ImageType.Unspecified,
    )

    /**
     * Wraps a new sample request, and the record and its request share the id "id". createdAt is a
     * separate LocalDateTime.now() read, so it need not match the request's zoned timestamp.
     */
    fun createSampleRecord() = Generation(
        id = "id",
        resultUrl = "https://studio.example/dummy",
        type = null,
        createdAt = LocalDateTime.now(),
        isFavorite = false,
        request = createSampleRequest(),
        results = emptyList(),
        originalResults = null,
        evaluated = null,
        saved = null,
        isPublic = false,
        videoInterpolated = emptyList(),
        hasPhoenix = false,
        null,
        false,
    )
}
