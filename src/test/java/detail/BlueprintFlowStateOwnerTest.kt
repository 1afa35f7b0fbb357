/*
 * Checks how the blueprint flow screen's two states, ContentState and LoadingState, stand for each
 * other: the loading state a content state makes keeps that very content, and a loading state
 * given a new owner keeps the new content.
 */
package detail

import app.blueprint.steps.ContentState
import app.blueprint.steps.LoadingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The owner/owned pairing of the blueprint flow screen's states. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class BlueprintFlowStateOwnerTest {

    private fun content(name: String) = ContentState(
        "version-1", name, 3, 0, null, null, 10, false, false, false, false, true, null, null, null,
    )

    @Test
    fun loadingStateMadeFromContentKeepsThatContent() {
        val content = content("Portrait")
        assertSame(content, content.findOwned().getOwner())
    }

    @Test
    fun loadingStateGivenNewOwnerWrapsTheNewContent() {
        val newer = content("Landscape")
        val moved = LoadingState(content("Portrait")).withOwner(newer)
        assertEquals(LoadingState(newer), moved)
    }
}
