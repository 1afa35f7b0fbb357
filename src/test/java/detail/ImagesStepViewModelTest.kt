/*
 * Checks the blueprint images step's view model as the DI graph builds it: Continue on a group with
 * fewer images than it requires shows the minimum-images snackbar and keeps the flow on the step,
 * a full group lets the flow move on, and Back from the picker is left to the flow.
 */
package detail

import ai.leonardo.blueprints.InputItem.SettingName
import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.blueprint.steps.BackNotHandled
import app.blueprint.steps.BackRequested
import app.blueprint.steps.BlueprintValidationFlow
import app.blueprint.steps.ContinueRequested
import app.blueprint.steps.ValidationPassed
import app.blueprints.BlueprintsReducer
import app.blueprints.BlueprintsStoreState
import app.blueprints.GroupedOption
import app.blueprints.ImageOption
import app.flags.FeatureFlagRepository
import app.images.step.ImagesStepContent
import app.images.step.ImagesStepViewModel
import app.images.step.LoadingContent
import app.remoteconfig.ClientInitializer
import app.remoteconfig.RemoteConfigRepository
import app.scope.ScopeHolder
import app.state.AppStateStore
import app.tokens.ui.Quantity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** [ImagesStepViewModel]: the flow's Continue and Back requests in, a snackbar or an answer out. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImagesStepViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val flags = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val store = AppStateStore()
    private val validationFlow = BlueprintValidationFlow()
    private val answers = mutableListOf<Any>()
    private val setting = SettingName.values().first()

    private fun image(id: String, value: String?) = ImageOption(setting, id, "Image $id", "g", value, emptyList(), true)

    /** Builds the step's view model on a store whose current step is a group of [images], then sends [request]. */
    private fun send(request: Any, vararg images: ImageOption): ImagesStepViewModel {
        store.state = BlueprintsStoreState(steps = listOf(GroupedOption("g", images.toList(), false), image("next", null)))
        val viewModel = ImagesStepViewModel(
            SavedStateHandle(), BlueprintsReducer, store, validationFlow, ScopeHolder(),
            FeatureFlagRepository(RemoteConfigRepository(flags, ClientInitializer(context))),
        )
        scope.launch { validationFlow.flow.collect { answers += it } }
        shadowOf(Looper.getMainLooper()).idle()
        scope.launch { validationFlow.emit(request) }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    private fun content(viewModel: ImagesStepViewModel): ImagesStepContent =
        when (val state = viewModel.imagesStepUiState.state) {
            is LoadingContent -> state.content
            else -> state as ImagesStepContent
        }

    @After
    fun tearDown() {
        scope.cancel()
        flags.cancel()
    }

    @Test
    fun continueWithTooFewImagesShowsTheMinimumSnackbar() {
        val viewModel = send(ContinueRequested, image("1", "https://a/1.png"), image("2", null))
        val message = content(viewModel).snackbarState!!.strings as Quantity
        assertEquals(R.plurals.blueprint_images_error_min_required, message.quantityResId)
        assertEquals(2, message.quantity)
        assertEquals(listOf<Any>(ContinueRequested), answers)
    }

    @Test
    fun continueWithEveryImageLetsTheFlowMoveOn() {
        send(ContinueRequested, image("1", "https://a/1.png"), image("2", "https://a/2.png"))
        assertEquals(listOf<Any>(ContinueRequested, ValidationPassed), answers)
    }

    @Test
    fun backFromThePickerIsLeftToTheFlow() {
        send(BackRequested, image("1", null))
        assertEquals(listOf<Any>(BackRequested, BackNotHandled), answers)
    }
}
