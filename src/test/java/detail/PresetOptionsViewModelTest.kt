/*
 * Checks the preset-options step's answer to the blueprint flow's validation request (the preset
 * request the flow sends for a preset step): a valid run lets the flow move on, an empty required
 * input keeps it and shows a snackbar; from the DI graph, Next on a preset the user chose (its
 * choice kept in the blueprint store) moves the flow on.
 */
package detail

import ai.leonardo.blueprints.InputItem.SettingName
import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.blueprint.steps.BlueprintValidationFlow
import app.blueprint.steps.ValidationPassed
import app.blueprint.steps.BlueprintFlowViewModel
import app.blueprint.steps.NextClicked
import app.blueprint.steps.PresetValidationRequested
import app.blueprint3.TextInputValidation
import app.blueprints.BlueprintsReducer
import app.blueprints.BlueprintsStoreState
import app.blueprints.PresetOption
import app.blueprints.TextOption
import app.flow7.Content
import app.flow7.Loading
import app.flow7.OnSelectOption
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.flow7.PresetOptionsViewModel
import app.state.AppStateStore
import app.ui3.Resource
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** [PresetOptionsViewModel]: a PresetValidationRequested in, ValidationPassed or a snackbar out. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PresetOptionsViewModelTest {

    private val setting = SettingName.values().first()
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val validationFlow = BlueprintValidationFlow()
    private val store = AppStateStore()
    private val answers = mutableListOf<Any>()

    private fun text(id: String, value: String?) =
        TextOption(id, "Text", null, true, TextInputValidation(3, 1, 20), null, setting, value, null)

    /** Builds the view model as the DI graph does, sends one validation request and returns it. */
    private fun request(state: BlueprintsStoreState): PresetOptionsViewModel {
        store.state = state
        val viewModel = PresetOptionsViewModel(SavedStateHandle(), BlueprintsReducer, store, validationFlow)
        scope.launch { validationFlow.flow.collect { answers += it } }
        shadowOf(Looper.getMainLooper()).idle()
        scope.launch { validationFlow.emit(PresetValidationRequested) }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    private val viewModels = ViewModelStore()

    @After
    fun tearDown() {
        scope.cancel()
        viewModels.clear()
    }

    @Test
    fun aValidStepLetsTheFlowMoveOn() {
        val viewModel = request(BlueprintsStoreState(steps = listOf(text("a", "hello"), text("b", null))))
        assertEquals(listOf<Any>(PresetValidationRequested, ValidationPassed), answers)
        assertNull(((viewModel.initialState.currentValue as Loading).content).snackbarState)
    }

    @Test
    fun anEmptyRequiredInputShowsTheEmptySnackbar() {
        val viewModel = request(BlueprintsStoreState(steps = listOf(text("a", " "), text("b", null))))
        assertEquals(listOf<Any>(PresetValidationRequested), answers)
        val content: Content = (viewModel.initialState.currentValue as Loading).content
        assertEquals(R.string.blueprint_preset_options_error_empty, (content.snackbarState!!.strings as Resource).resId)
    }

    @Test
    fun nextOnAChosenPresetMovesTheFlowOn() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val shared = graph.module.blueprintsStoreState.get() as AppStateStore
        shared.state = BlueprintsStoreState(blueprintVersionId = "bv-1", name = "Portrait", steps = listOf(
            PresetOption(setting, "p-1", "Style", null, null, listOf("Cinematic", "Noir"), true), text("b", null),
        ))
        val route = SavedStateHandle(mapOf("blueprintVersionId" to "bv-1", "blueprintId" to "bp-1"))
        val flow = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 4).get() as BlueprintFlowViewModel
        // The preset step's view model, as the graph builds it for the step shown.
        val step = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 9).get() as PresetOptionsViewModel
        viewModels.put("flow", flow)
        viewModels.put("step", step)
        shadowOf(Looper.getMainLooper()).idle()

        // The user taps a preset's tile, then Next.
        step.onEvent(OnSelectOption("Noir"))
        flow.onEvent(NextClicked)

        awaitMain { shared.state.currentStepIndex.takeIf { it == 1 } }
        assertEquals(1, flow.currentStepState.currentStepIndex)
        assertEquals("Noir", (shared.state.steps.first() as PresetOption).value)
    }
}
