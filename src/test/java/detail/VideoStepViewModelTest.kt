/*
 * Checks the blueprint video step's view model as the DI graph builds it: the flow's validation
 * request on a required video left empty shows the empty-video snackbar and keeps the flow on the
 * step, and a chosen video lets the flow move on.
 */
package detail

import ai.leonardo.blueprints.InputItem.SettingName
import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.api.SnackbarState
import app.blueprint.steps.BlueprintValidationFlow
import app.blueprint.steps.ValidationPassed
import app.blueprint.steps.VideoValidationRequested
import app.blueprints.BlueprintsReducer
import app.blueprints.BlueprintsStoreState
import app.blueprints.VideoOption
import app.flags.FeatureFlagRepository
import app.remoteconfig.ClientInitializer
import app.remoteconfig.RemoteConfigRepository
import app.scope.ScopeHolder
import app.state.AppStateStore
import app.ui3.Resource
import app.video2.Loading
import app.video2.MediaContent
import app.video2.VideoStepViewModel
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

/** [VideoStepViewModel]: the flow's validation request in, a snackbar or the flow's answer out. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoStepViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val flags = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val store = AppStateStore()
    private val validationFlow = BlueprintValidationFlow()
    private val answers = mutableListOf<Any>()
    private val setting = SettingName.values().first()

    private fun video(id: String, value: String?) = VideoOption(id, "Video", null, emptyList(), true, setting, null, value)

    /** Builds the step's view model on a store whose current step is [step], then asks it to validate. */
    private fun validate(step: VideoOption): VideoStepViewModel {
        store.state = BlueprintsStoreState(steps = listOf(step, video("next", null)))
        val viewModel = VideoStepViewModel(
            SavedStateHandle(), BlueprintsReducer, store, validationFlow, ScopeHolder(),
            FeatureFlagRepository(RemoteConfigRepository(flags, ClientInitializer(context))),
        )
        scope.launch { validationFlow.flow.collect { answers += it } }
        shadowOf(Looper.getMainLooper()).idle()
        scope.launch { validationFlow.emit(VideoValidationRequested) }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    private fun snackbar(viewModel: VideoStepViewModel): SnackbarState? =
        when (val state = viewModel.videoStepUiState.value()) {
            is Loading -> state.content.snackbarState
            else -> (state as MediaContent).snackbarState
        }

    @After
    fun tearDown() {
        scope.cancel()
        flags.cancel()
    }

    @Test
    fun aRequiredVideoLeftEmptyShowsTheEmptySnackbar() {
        val viewModel = validate(video("v", null))
        assertEquals(R.string.blueprint_video_error_empty, (snackbar(viewModel)!!.strings as Resource).resId)
        assertEquals(listOf<Any>(VideoValidationRequested), answers)
    }

    @Test
    fun aChosenVideoLetsTheFlowMoveOn() {
        validate(video("v", "https://a/clip.mp4"))
        assertEquals(listOf<Any>(VideoValidationRequested, ValidationPassed), answers)
    }
}
