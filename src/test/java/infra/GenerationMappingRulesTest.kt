/*
 * Checks the rules of the generation mapper (app.data.mapper's toGenerationDomain, which the
 * blueprints service maps each generation of a blueprint execution with) on a generation as the
 * client parses it: notes typed by their name in any case, with their refund, failed images and
 * provider error; a flagged prompt's classified image hidden with its id kept; an image's
 * visibility falling back to its generation's.
 */
package infra

import ai.leonardo.core.data.graphql.adapter.Android_UserGenerationsQuery_ResponseAdapter
import android.app.Application
import app.data.mapper.toGenerationDomain
import app.generation3.Future
import app.generation3.GenerationGroup
import app.generation3.GenerationNote
import app.generation3.ParallelPartialFailure
import app.generation3.ProviderError2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.obj
import gen.GenerationHistoryTest
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The generation mapper's rules on the history test's one generation, changed per case. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerationMappingRulesTest {

    /** The history's one-image generation with [change] applied to its reply, parsed and mapped. */
    private fun mapped(change: (String) -> String): GenerationGroup {
        val json = change(GenerationHistoryTest.PAGE).removePrefix("{\"data\":").removeSuffix("}")
        val data = Android_UserGenerationsQuery_ResponseAdapter.Data.obj(false)
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
        return data.generations.single().generationFragment.toGenerationDomain(false, emptySet())
    }

    @Test
    fun notesAreTypedWhateverTheCaseAndCarryTheirRefundAndProviderError() {
        val notes = """"notes":[{"noteType":"PARALLEL_PARTIAL_FAILURE","notePayload":{"tokensRefunded":10,
            "failedImages":2},"failureReason":{"errorCode":"PROVIDER_TIMEOUT"}},{"noteType":"NEW_KIND"}]"""
        assertEquals(
            setOf(
                GenerationNote(ParallelPartialFailure, 10, 2, ProviderError2.Timeout),
                GenerationNote(Future("NEW_KIND"), null, null, null),
            ),
            mapped { it.replace("\"notes\":[]", notes) }.notes,
        )
    }

    @Test
    fun aFlaggedPromptsClassifiedImageIsHiddenButKeepsItsId() {
        val image = mapped {
            it.replace("\"nsfw\":false,\"presetStyle\"", "\"nsfw\":true,\"presetStyle\"")
                .replace("\"motionMP4URL\":null", "\"motionMP4URL\":\"https://v.example/1.mp4\"")
                .replace("\"generated_image_moderation\":null", "\"generated_image_moderation\":{\"moderationClassification\":[\"violence\"]}")
        }.generations.single()
        assertEquals(listOf("image-1", "", null, true), listOf(image.id, image.url, image.motionUrl, image.isPermanentlyHidden))
    }

    @Test
    fun anImageWithoutItsOwnVisibilityTakesItsGenerations() {
        val group = mapped {
            it.replace("\"public\":false,\"generated_image_moderation\"", "\"public\":null,\"generated_image_moderation\"")
                .replace("\"public\":false,\"photoReal\"", "\"public\":true,\"photoReal\"")
        }
        assertEquals(true, group.generations.single().isPublic())
    }
}
