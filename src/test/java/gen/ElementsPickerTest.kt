/*
 * The elements picker from the DI graph (view-model switch 16, the Elements route's view model):
 * it lists the elements the server has for the route's model version, a tapped element is added
 * to the image generation store, and confirming closes the picker telling the editor to update.
 */
package gen

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.compose.items.Close
import app.compose.items.Content
import app.compose.items.ElementsUiEvent
import app.compose.items.ElementsViewModel
import app.compose.items.Loading
import app.compose.items.OnElementClicked
import app.compose.items.renderState
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.state.StateHolder
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import locals.WindowLocals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The elements picker's load, tap and confirm, and its system Back. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ElementsPickerTest {

    @Test
    fun aTappedElementIsAddedAndConfirmCloses() {
        // The server answers the elements query with the single SDXL_1_0 element in ELEMENTS.
        val server = LocalGraphQl(mutableMapOf("android_GetElementsQuery" to ELEMENTS))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        // The finally block clears the view models, then signs out and stops the server, even when
        // an assertion fails.
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            // The sdVersion saved-state argument is the model version the query below must filter
            // on.
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle(mapOf("sdVersion" to "SDXL_1_0")))
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 16).get() as ElementsViewModel
            // Putting the view model in the store means viewModels.clear() in finally clears it
            // and cancels its scope.
            viewModels.put("elements", viewModel)

            // Waits until the state is Content holding exactly one item; singleOrNull gives null
            // while the list is empty or has several items, so the wait goes on.
            val item = LocalGraphQl.awaitMain { (viewModel.uiStateHolder.value as? Content)?.elementItems?.singleOrNull() }
            // The one request sent must filter on the route's sdVersion, here SDXL_1_0.
            assertTrue(""""_eq":"SDXL_1_0"""" in server.sent("android_GetElementsQuery").single())
            viewModel.onEvent(OnElementClicked(item))
            // The module's state holder is the image generation store that the tap writes to.
            val store = graph.module.stateHolder.get() as StateHolder
            assertEquals(listOf("el-1"), store.state.addedElements.map { it.akUUID })

            viewModel.onEvent(ElementsUiEvent.Confirm)
            // Close(true) tells the editor to update after the picker closes.
            assertEquals(Close(true), LocalGraphQl.awaitMain { viewModel.navigationChannel.tryReceive().getOrNull() })
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    @Test
    fun theSystemBackPressIsSentAsBack() {
        // Frames 16 ms apart, as a device draws them (as the other drawn screens' tests do).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        // setup() takes the activity through create, start and resume, so it can set content and
        // receive Back.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val events = mutableListOf<ElementsUiEvent>()
        try {
            controller.get().setContent {
                CompositionLocalProvider(WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0)) {
                    // Draws the picker's Loading state wrapping an errored Content and records
                    // each event the screen sends.
                    renderState(Loading(Content(hasInitialisationApiError = true))) { events += it }
                }
            }
            // With frames paused at 16 ms, 100 ms runs several frames, which is enough for the
            // composition to draw and register its Back handling.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            controller.get().onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            // The single Back press must yield exactly one Back event and nothing else.
            assertEquals(listOf(ElementsUiEvent.Back), events)
        } finally {
            // Destroys the activity, and the idle that follows runs any callbacks its teardown
            // posted.
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Internal, so other tests in the module can give their local server this same elements reply.
     */
    internal companion object {
        const val ELEMENTS = """{"data":{"loras":[{"__typename":"loras","akUUID":"el-1","name":"Watercolour",
            "urlImage":"https://cdn.example/el-1.png","baseModel":"SDXL_1_0","weightDefault":0.5,"weightMin":0.0,
            "weightMax":1.0,"videoUrl":null,"description":null}]}}"""
    }
}
