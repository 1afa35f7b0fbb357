/*
 * The video screen's motion pickers (view model from the DI graph's switch 19): the motion controls
 * and motion elements come from the elements query for the video base model, and the screen's
 * state lists them for the pickers, as the store sorts them by name; the open event shows a picker
 * and a pick selects the control in the store. A refused motion-controls query leaves its picker
 * empty while the motion elements still load. A paid user's plan reaches the store, and the screen
 * unlocks the pickers for it.
 */
package media

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.caldaza.CaldaZaContentState
import app.caldaza.CaldaZaUiEvent
import app.caldaza.CaldaZaViewModel
import app.caldaza.toUiModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.model2.Plan2
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The motion controls and motion elements of the video base model fill the screen's motion pickers, which open and pick. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoMotionTest {

    @Test
    fun theMotionPickersListTheServedMotionControlsAndElements() {
        val server = LocalGraphQl()
        server.reply = { operation, body ->
            when {
                operation != "android_GetElementsQuery" || "\"WAN21\"" !in body -> null
                "\"MOTION_CONTROL_ELEMENTS\"" in body -> loras(lora("mc-2", "Zoom In"), lora("mc-1", "Dolly Left"))
                "\"MOTION_ELEMENTS\"" in body -> loras(lora("me-1", "Fire"))
                else -> null
            }
        }
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = (SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel)
                .also { viewModels.put("video", it) }
            val content = awaitMain {
                (viewModel.uiStateHolder.value as CaldaZaContentState).takeIf { it.motionControlPresets.isNotEmpty() }
            }
            assertEquals(listOf("mc-1" to "Dolly Left", "mc-2" to "Zoom In"), content.motionControlPresets.map { it.id to it.name })
            assertEquals(listOf("me-1" to "Fire"), content.motionElements.map { it.id to it.name })
            // The top bar's motion control button opens its picker; picking one selects it in the store.
            viewModel.onEvent(CaldaZaUiEvent.OpenMotionControls)
            assertTrue((viewModel.uiStateHolder.value as CaldaZaContentState).isMotionControlVisible)
            viewModel.onEvent(CaldaZaUiEvent.MotionControlSelected(content.motionControlPresets.last().toUiModel()))
            assertEquals("mc-2", awaitMain { viewModel.storeState.value.selectedMotionControl }.akUUID)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    @Test
    fun aRefusedMotionControlsQueryLeavesItsPickerEmptyAndTheElementsLoad() {
        val server = LocalGraphQl()
        server.reply = { operation, body ->
            if (operation == "android_GetElementsQuery" && "\"MOTION_ELEMENTS\"" in body) loras(lora("me-1", "Fire")) else null
        }
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = (SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel)
                .also { viewModels.put("video", it) }
            val content = awaitMain { (viewModel.uiStateHolder.value as CaldaZaContentState).takeIf { it.motionElements.isNotEmpty() } }
            assertEquals(listOf("me-1"), content.motionElements.map { it.id })
            assertEquals(emptySet<Any>(), content.motionControlPresets)
            assertTrue(server.sent("android_GetElementsQuery").any { "\"MOTION_CONTROL_ELEMENTS\"" in it })
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    @Test
    fun aPaidUsersPlanReachesTheStoreAndUnlocksTheMotionPickers() {
        val server = LocalGraphQl(mutableMapOf("android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS.replace("\"FREE\"", "\"PRO\"")))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val scope = MainScope()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            signedIn.loadSession(graph, scope)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = (SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel)
                .also { viewModels.put("video", it) }
            // The screen unlocks the motion pickers for a paid subscription.
            assertTrue(awaitMain { (viewModel.uiStateHolder.value as CaldaZaContentState).generateState.user }.subscription.isPaid)
            assertEquals(Plan2.Pro, viewModel.storeState.value.subscriptionPlan)
        } finally {
            scope.cancel()
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    private fun loras(vararg loras: String) = """{"data":{"loras":[${loras.joinToString(",")}]}}"""

    private fun lora(id: String, name: String) = """{"__typename":"loras","akUUID":"$id","name":"$name",
        "urlImage":"https://cdn.example/$id.png","baseModel":"WAN21","weightDefault":1.0,"weightMin":0.0,"weightMax":2.0,
        "videoUrl":"https://cdn.example/$id.mp4","description":null}"""
}
