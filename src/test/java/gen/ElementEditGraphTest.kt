/*
 * Checks the element edit screen's view model as the DI graph builds it for the edit-element route
 * (view-model switch 14): a strength change and a confirmed delete reach the shared image
 * generation store, and the delete closes the editor.
 */
package gen

import ai.leonardo.style.Sdxl10Model
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.domain.models.ElementDomain
import app.edit.ui.CloseEditElement
import app.edit.ui.ElementEditViewModel
import app.edit.ui.OnDeleteDialogConfirmed
import app.edit.ui.OnSliderChanged
import app.state.StateHolder
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The edit-element route's view model over the app's image generation store. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ElementEditGraphTest {

    private val element = ElementDomain(
        "element-1", Sdxl10Model, "Watercolour", null, 0.5, 1.0, 0.0, emptySet(), null, null,
    )
    private val other = element.copy(akUUID = "element-2", name = "Ink")

    /** The graph, its store holding the two added elements, and the view model for [element]. */
    private fun editor(): Pair<StateHolder, ElementEditViewModel> {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val store = graph.module.stateHolder.get() as StateHolder
        store.setState(store.state.copy(addedElements = listOf(element, other)))
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle(mapOf("selectedElement" to element)))
        return store to (SwitchingProvider<Any?>(graph.module, component, 14).get() as ElementEditViewModel)
    }

    /** Runs the main looper until [done] holds. */
    private fun <T> awaitMain(done: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun strengthChangeIsWrittenToTheAddedElement() {
        val (store, viewModel) = editor()

        viewModel.onEvent(OnSliderChanged(0.75f))

        val weights = awaitMain { store.state.addedElements.map { it.selectedWeight }.takeIf { it[0] != 0.5 } }
        assertEquals(listOf(0.75, 0.5), weights)
    }

    @Test
    fun confirmedDeleteRemovesTheElementAndClosesTheEditor() {
        val (store, viewModel) = editor()

        viewModel.onEvent(OnDeleteDialogConfirmed.INSTANCE)

        val close = awaitMain { viewModel.navigationChannel.tryReceive().getOrNull() }
        assertTrue(close is CloseEditElement && close.shouldUpdate)
        assertEquals(listOf("element-2"), store.state.addedElements.map { it.akUUID })
    }
}
