/*
 * Checks the generation-params mapper's rules: how it reads the server's status, strengths,
 * prompt magic version, preset style, output type, transparency and motion model.
 */
package gen

import ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment
import android.app.Application
import app.data.mapper.toGenerationParamsDomain
import app.generation3.Complete
import app.generation3.CustomStyle
import app.generation3.Depth
import app.generation3.FutureStatus
import app.generation3.HouseStyle
import app.generation3.ImageOutput
import app.generation3.NoStyle
import app.generation3.SvdMotion
import app.generation3.V22
import app.generation3.VideoOutput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [toGenerationParamsDomain] over a server fragment that differs only in the fields each rule reads. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerationParamsMapperTest {

    /**
     * Every test builds this fragment with only the fields it cares about changed, then maps it
     * with toGenerationParamsDomain(null, null). By default the status is "PENDING", transparency
     * is "disabled", quantity is 4 and every strength is null.
     */
    private fun params(
        status: String = "PENDING",
        initStrength: Double? = null,
        imageToImage: Boolean? = null,
        promptMagic: Boolean = false,
        promptMagicStrength: Double? = null,
        promptMagicVersion: String? = null,
        presetStyle: String? = null,
        outputType: String? = null,
        transparency: Any = "disabled",
        motionModel: String? = null,
        photoRealStrength: Double? = null,
    ) = GenerationParamsFragment(
        alchemy = null, contrastRatio = null, coreModel = "SD", createdAt = "2024-01-02T10:00:00",
        guidanceScale = null, highContrast = false, highResolution = null, expandedDomain = null,
        id = "gen-1", imageHeight = 768, imageWidth = 512, initStrength = initStrength,
        imageToVideo = null, negativePrompt = null, nsfw = false, presetStyle = presetStyle,
        prompt = "a lighthouse", promptMagic = promptMagic, promptMagicStrength = promptMagicStrength,
        quantity = 4, scheduler = null, sdVersion = null, seed = null, source = null,
        status = status, steps = null, tiling = null, transparency = transparency, ultra = null,
        promptMagicVersion = promptMagicVersion, `public` = false, photoReal = null,
        photoRealStrength = photoRealStrength, photoRealVersion = null, imageToImage = imageToImage,
        imagePromptStrength = null, motionModel = motionModel, elements = emptyList(),
        custom_model = null, generation_controlnets = emptyList(), contextImages = null,
        outputType = outputType, motionDurationSeconds = null, motionHasAudio = null,
        motionGenerationResolution = null, motionStrength = null, prompt_moderations = emptyList(),
        generation_presets_useds = null,
    ).toGenerationParamsDomain(null, null)

    @Test
    fun completedStatusIsComplete() {
        // The server's "COMPLETED" text is read as Complete.
        assertEquals(Complete, params(status = "COMPLETED").status)
    }

    @Test
    fun unknownStatusKeepsItsText() {
        // An unknown status such as "QUEUED" is kept as FutureStatus with its raw text.
        assertEquals(FutureStatus("QUEUED"), params(status = "QUEUED").status)
    }

    @Test
    fun promptMagicWithoutItsStrengthDropsInitStrength() {
        // Prompt magic is on but its strength is null, so both strengths come out null. This holds
        // even though initStrength is 0.3 and imageToImage is true.
        val details = params(promptMagic = true, initStrength = 0.3, imageToImage = true)
        assertNull(details.initStrength)
        assertNull(details.imageToImageStrength)
    }

    @Test
    fun initStrengthWithoutImageToImageFlagCountsAsImageToImage() {
        // imageToImage is left null, yet an initStrength of 0.4 still comes back as the
        // image-to-image strength. The delta of 0.0 demands exactly 0.4.
        assertEquals(0.4, params(initStrength = 0.4).imageToImageStrength!!, 0.0)
    }

    @Test
    fun promptMagicWithoutVersionIsV2() {
        // With prompt magic on, strength 0.5 and no version given, the mapper picks V22.
        assertEquals(V22, params(promptMagic = true, promptMagicStrength = 0.5).promptMagicVersion)
    }

    @Test
    fun presetStylesMatchIgnoringCase() {
        // Uppercase "LEONARDO" still matches HouseStyle.
        assertEquals(HouseStyle, params(presetStyle = "LEONARDO").presetStyle)
        // A style of only a blank space is read as NoStyle.
        assertEquals(NoStyle, params(presetStyle = " ").presetStyle)
        // Any other text is kept, with its case, as CustomStyle.
        assertEquals(CustomStyle("Watercolor"), params(presetStyle = "Watercolor").presetStyle)
    }

    @Test
    fun outputTypeDefaultsToImage() {
        // A null output type is read as ImageOutput, and "video" is read as VideoOutput.
        assertEquals(ImageOutput, params().outputType)
        assertEquals(VideoOutput, params(outputType = "video").outputType)
    }

    @Test
    fun onlyForegroundOnlyTransparencyIsTransparent() {
        // transparency is typed Any. Only "foreground_only" makes the params transparent, while
        // "disabled" does not.
        assertTrue(params(transparency = "foreground_only").isTransparent)
        assertFalse(params(transparency = "disabled").isTransparent)
    }

    @Test
    fun svdMotionModelMatchesIgnoringCase() {
        // Lowercase "svd" still matches SvdMotion.
        assertEquals(SvdMotion, params(motionModel = "svd").motionModel)
    }

    @Test
    fun unmatchedPhotoRealStrengthIsLow() {
        // A photoReal strength of 0.9 matches no level, so it falls back to Depth.Low.
        assertEquals(Depth.Low, params(photoRealStrength = 0.9).photoRealStrength)
    }
}
