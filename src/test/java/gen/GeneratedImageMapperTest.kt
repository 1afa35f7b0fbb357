/*
 * Checks the generated-image mapper's rules for an image's variations and its missing params.
 */
package gen

import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Upscale_detail
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Variation
import ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration
import ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment
import android.app.Application
import app.data.mapper.toUnauthenticatedGeneratedImage
import app.generation3.Complete
import app.generation3.FutureType
import app.generation3.Original
import app.generation3.UpscaleHDCrisp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [toUnauthenticatedGeneratedImage] over a public, unflagged image. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GeneratedImageMapperTest {

    /**
     * Shared server params for every test here, reached through generation below: id gen-1, 512
     * wide by 768 high, public, status COMPLETE. The upscale variation's 1024 by 1536 size differs
     * from this 512 by 768, so the size checks show which source the mapper reads.
     */
    private val params = GenerationParamsFragment(
        alchemy = null, contrastRatio = null, coreModel = "SD", createdAt = "2024-01-02T10:00:00",
        guidanceScale = null, highContrast = false, highResolution = null, expandedDomain = null,
        id = "gen-1", imageHeight = 768, imageWidth = 512, initStrength = null, imageToVideo = null,
        negativePrompt = null, nsfw = false, presetStyle = null, prompt = "a lighthouse",
        promptMagic = false, promptMagicStrength = null, quantity = 1, scheduler = null,
        sdVersion = null, seed = null, source = null, status = "COMPLETE", steps = null,
        tiling = null, transparency = "disabled", ultra = null, promptMagicVersion = null,
        `public` = true, photoReal = null, photoRealStrength = null, photoRealVersion = null,
        imageToImage = null, imagePromptStrength = null, motionModel = null, elements = emptyList(),
        custom_model = null, generation_controlnets = emptyList(), contextImages = null,
        outputType = null, motionDurationSeconds = null, motionHasAudio = null,
        motionGenerationResolution = null, motionStrength = null, prompt_moderations = emptyList(),
        generation_presets_useds = null,
    )

    /**
     * Builds an UPSCALE variation whose single upscale detail carries only the given one-click
     * type, with its seven other fields null. Passing "HD" or null is what picks the transform
     * type the mapper produces in each test.
     */
    private fun upscale(oneClicktype: String?) = Variation(
        id = "var-1", url = "https://example.invalid/var-1.png", status = "COMPLETED",
        transformType = "UPSCALE", image_width = 1024, image_height = 1536,
        upscale_details = listOf(
            Upscale_detail(oneClicktype, null, null, null, null, null, null, null),
        ),
    )

    /**
     * Wraps the one variation in an unauthenticated image fragment. Passing null for generation
     * leaves the image with no params, which drives the throwing case at the end.
     */
    private fun image(generation: GeneratedImageFragment_Unauthenticated.Generation?, variation: Variation) =
        GeneratedImageFragment_Unauthenticated(
            __typename = "generated_images", generation = generation, user = null,
            variations = listOf(variation), id = "img-1", url = "https://example.invalid/img-1.png",
            cursor = "2024-01-02T10:00:00", nsfw = false, `public` = true, motionMP4URL = null,
            motionGIFURL = null, likeCount = 0, trendingScore = 0.0,
            generatedImageModeration = GeneratedImageModeration(null),
        )

    /**
     * The generation wrapper that holds params. Every test except the throwing one passes it.
     */
    private val generation = GeneratedImageFragment_Unauthenticated.Generation("generations", params)

    @Test
    fun hdUpscaleVariationKeepsItsStatusAndSize() {
        // Every test maps with the same arguments (true, false, emptySet()), so only the fragment
        // differs between cases. single() fails the test unless exactly one variation comes out.
        val variation = image(generation, upscale("HD"))
            .toUnauthenticatedGeneratedImage(true, false, emptySet()).variations.single()
        // The "HD" one-click type on an UPSCALE variation is read as UpscaleHDCrisp.
        assertEquals(UpscaleHDCrisp, variation.transformType)
        // The server's "COMPLETED" text is read as Complete.
        assertEquals(Complete, variation.status)
        // Width and height come from the variation's own image_width and image_height (1024 and
        // 1536), not from the generation's 512 by 768.
        assertEquals(1024, variation.width)
        assertEquals(1536, variation.height)
    }

    @Test
    fun upscaleWithoutKnownOneClickTypeIsFutureType() {
        // The same UPSCALE variation, but its upscale detail has no one-click type.
        val variation = image(generation, upscale(null))
            .toUnauthenticatedGeneratedImage(true, false, emptySet()).variations.single()
        // The result is FutureType carrying the raw transformType text "UPSCALE".
        assertEquals(FutureType("UPSCALE"), variation.transformType)
    }

    @Test
    fun aFinishedOriginalVariationIsTheFirstCompleted() {
        val mapped = image(generation, upscale("HD")).toUnauthenticatedGeneratedImage(true, false, emptySet())
        // The copy keeps the mapped Complete status and only changes the id and the type, to
        // Original.
        val original = mapped.variations.single().copy(id = "orig-1", transformType = Original)
        // The expected value is the variation's id, "orig-1", and not its url.
        assertEquals("orig-1", mapped.copy(variations = listOf(original)).findFirstCompletedUrl())
    }

    /**
     * The test passes only if mapping throws IllegalStateException.
     */
    @Test(expected = IllegalStateException::class)
    fun imageWithoutGenerationParamsThrows() {
        // With a null generation there are no params to read, so the mapper has to throw.
        image(null, upscale("HD")).toUnauthenticatedGeneratedImage(true, false, emptySet())
    }
}
