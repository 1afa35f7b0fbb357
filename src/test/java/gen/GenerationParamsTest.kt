/*
 * Checks the rules of the generation-params mapper the profile's generations go through
 * (toGenerationParams, building app.generation2's GenerationDetails): seed, scheduler, preset
 * style, image-to-image strength and output type.
 */
package gen

import ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment
import android.app.Application
import app.data.mapper.toGenerationParams
import app.generation2.DdimSampler
import app.generation2.LeonardoStyle
import app.generation2.NoStyle
import app.generation5.FutureRawValue
import app.generation5.Image
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [toGenerationParams] over a server fragment that differs only in the fields each rule reads. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerationParamsTest {

    /**
     * Every fragment field other than the five a test sets is fixed, so each assertion isolates
     * one mapping rule. The 512 and 768 passed to toGenerationParams are the same numbers the
     * fragment gives as imageWidth and imageHeight.
     */
    private fun params(
        seed: Double? = null,
        scheduler: String? = null,
        presetStyle: String? = null,
        initStrength: Double? = null,
        outputType: String? = null,
    ) = GenerationParamsFragment(
        alchemy = null, contrastRatio = null, coreModel = "SD", createdAt = "2024-01-02T10:00:00",
        guidanceScale = null, highContrast = false, highResolution = null, expandedDomain = null,
        id = "gen-1", imageHeight = 768, imageWidth = 512, initStrength = initStrength,
        imageToVideo = null, negativePrompt = null, nsfw = false, presetStyle = presetStyle,
        prompt = "a lighthouse", promptMagic = false, promptMagicStrength = null,
        quantity = 4, scheduler = scheduler, sdVersion = null, seed = seed, source = null,
        status = "COMPLETE", steps = null, tiling = null, transparency = "disabled", ultra = null,
        promptMagicVersion = null, `public` = false, photoReal = null,
        photoRealStrength = null, photoRealVersion = null, imageToImage = null,
        imagePromptStrength = null, motionModel = null, elements = emptyList(),
        custom_model = null, generation_controlnets = emptyList(), contextImages = null,
        outputType = outputType, motionDurationSeconds = null, motionHasAudio = null,
        motionGenerationResolution = null, motionStrength = null, prompt_moderations = emptyList(),
        generation_presets_useds = null,
    ).toGenerationParams(512, 768)

    @Test
    fun seedIsWrittenWithoutDecimals() {
        // The server sends the seed as a Double, 12345.0. The mapper must write "12345", so plain
        // Double-to-text output ("12345.0") would fail this test.
        assertEquals("12345", params(seed = 12345.0).seed)
    }

    @Test
    fun missingSeedIsEmpty() {
        // A null seed is expected to map to an empty string, not to null.
        assertEquals("", params().seed)
    }

    @Test
    fun schedulerIsTheSampler() {
        // The scheduler text "DDIM" is expected to map to the DdimSampler object itself.
        assertEquals(DdimSampler, params(scheduler = "DDIM").sampler)
    }

    @Test
    fun leonardoPresetIsTheHouseStyle() {
        // The lowercase preset name "leonardo" is expected to map to LeonardoStyle.
        assertEquals(LeonardoStyle, params(presetStyle = "leonardo").presetStyle)
    }

    @Test
    fun blankPresetIsNoStyle() {
        // A preset of a single space counts as blank rather than as an unknown name, so
        // whitespace-only text gives NoStyle.
        assertEquals(NoStyle, params(presetStyle = " ").presetStyle)
    }

    @Test
    fun initStrengthWithoutFlagIsImageToImage() {
        // imageToImage is null in the fragment, yet initStrength 0.4 is still expected as
        // imageToImageStrength. The delta of 0.0 demands an exact match, and a null result fails
        // at the !! before the comparison runs.
        assertEquals(0.4, params(initStrength = 0.4).imageToImageStrength!!, 0.0)
    }

    @Test
    fun noInitStrengthMeansNoImageToImageStrength() {
        // With no initStrength at all, the mapped strength is expected to be null.
        assertNull(params().imageToImageStrength)
    }

    @Test
    fun missingOutputTypeIsImage() {
        // A null outputType is expected to default to Image.
        assertEquals(Image, params().outputType)
    }

    @Test
    fun unknownOutputTypeKeepsItsText() {
        // An output type the mapper does not know, "HOLOGRAM", is expected to keep its raw text in
        // FutureRawValue instead of being dropped or mapped to a known type.
        assertEquals(FutureRawValue("HOLOGRAM"), params(outputType = "HOLOGRAM").outputType)
    }
}
