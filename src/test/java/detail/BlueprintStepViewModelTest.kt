/*
 * Checks the blueprint text step's view model as the DI graph builds it: typed text is cut to the
 * step's limit and stored in the blueprint store, a too-short or too-long text answers the flow's
 * validation request with its snackbar, and removing a prompt from the history reloads the history
 * without it.
 */
// The step's view model, its events and its state are internal to the app module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import ai.leonardo.blueprints.InputItem.SettingName
import ai.leonardo.leonardo.R
import analytics.AnalyticsTracker
import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.api.NoTextSource
import app.async.BlueprintPromptHistoryRepository
import app.billing2.AppConfig
import app.billing2.AuthSession2
import app.billing2.UserDetails
import app.blueprint.steps.BlueprintValidationFlow
import app.blueprint.steps.ValidationRequested
import app.blueprint3.TextInputValidation
import app.blueprint5.BlueprintStepTextUiState
import app.blueprint5.BlueprintStepViewModel
import app.blueprint5.OnPromptHistoryRemoved
import app.blueprint5.OnTextChanged
import app.blueprints.BlueprintsReducer
import app.blueprints.BlueprintsStoreState
import app.blueprints.TextOption
import app.clock.SystemClock2
import app.domain.RemoteValuesUseCase
import app.flow2.SessionManager
import app.flow2.SessionStore
import app.generation7.RemoteValuesRepository
import app.lifecycle.StopAwareState
import app.remoteconfig.ClientInitializer
import app.state.AppStateStore
import app.ui3.Resource
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** [BlueprintStepViewModel]: the text step's events in, the store and the screen state out. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintStepViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Data-store work runs on this scope, and SupervisorJob keeps one failed job from cancelling
     * the others; tearDown cancels the whole scope.
     */
    private val io = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * The scope used to send the flow's validation request from the test thread.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * The store is shared with each view model built here, so tests read store.state to see what
     * an event wrote.
     */
    private val store = AppStateStore()
    /**
     * The flow the view model listens on; validate() emits ValidationRequested into it.
     */
    private val validationFlow = BlueprintValidationFlow()
    private val setting = SettingName.values().first()

    /**
     * The nanoTime suffix gives each data store its own file, because DataStore refuses two active
     * stores on one file in the same process.
     */
    private fun dataStore(name: String) = PreferenceDataStoreFactory.create(scope = io) {
        File(context.filesDir, "datastore/${name}_${System.nanoTime()}.preferences_pb")
    }

    /**
     * Shared by every test; removingAPromptReloadsTheHistoryWithoutIt fills it before building the
     * view model.
     */
    private val history = BlueprintPromptHistoryRepository(app.analytics.DataStoreRepository(dataStore("history")), null, io)

    /** The tracker over its real collaborators; the signed-in user and the remote values are fakes. */
    private val analytics = AnalyticsTracker(
        CoroutineScope(Job().apply { cancel() }),
        context,
        AppConfig(object : AuthSession2 {
            override val userState: StateFlow<UserDetails> get() = error("these tests sign no user in")
            // Reloading does nothing, so no user details ever arrive.
            override suspend fun reloadUserDetails() = Unit
        }, 2),
        RemoteValuesUseCase(object : RemoteValuesRepository {
            // The remote values never emit.
            override val remoteValues get() = emptyFlow<ai.leonardo.configuration.data.model.RemoteValues>()
        }, 0),
        ClientInitializer(context),
        SessionManager(CoroutineScope(Job().apply { cancel() }), SessionStore(app.remoteconfig.DataStoreRepository(dataStore("session"))),
            StopAwareState(), SystemClock2()),
    )

    /**
     * A text step with id step-1 whose validation defaults to min 1 and max 20.
     */
    private fun text(value: String?, min: Int = 1, max: Int = 20) =
        TextOption("step-1", "Prompt", null, true, TextInputValidation(3, min, max), null, setting, value, null)

    /**
     * Setting the store's state first means the view model starts on these steps; the handle's
     * blueprintId, bp-1, is the key the history test persists under.
     */
    private fun newViewModel(vararg steps: TextOption): BlueprintStepViewModel {
        store.state = BlueprintsStoreState(steps = steps.toList())
        val handle = SavedStateHandle(mapOf("blueprintVersionId" to "v-1", "blueprintId" to "bp-1"))
        return BlueprintStepViewModel(handle, BlueprintsReducer, store, validationFlow, history, analytics)
    }

    /** Runs the main looper until [done] holds, letting the data store's work finish meanwhile. */
    private fun idleUntil(done: () -> Boolean) {
        // Polls for at most five seconds and then returns without failing; the assertion that
        // follows reports the failure.
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            // Idling runs the tasks posted to the main looper, and the short sleep gives the IO
            // threads time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun tearDown() {
        // Cancelling both scopes stops any work still pending, including the data stores' work.
        main.cancel()
        io.cancel()
    }

    @Test
    fun typedTextIsCutToTheLimitAndStored() {
        val viewModel: BlueprintStepViewModel = newViewModel(text(null))
        // "a red fox" has 9 characters and is cut to its first 5, "a red", which matches the
        // event's 5 rather than the step's maximum of 20; the store and the screen state both get
        // the cut text.
        viewModel.onEvent(OnTextChanged("a red fox", 5))
        assertEquals("a red", (store.state.steps[0] as TextOption).value)
        assertEquals("a red", viewModel.graph.value().fieldState.text)
    }

    /** Shows [step] as the current one, sends the flow's validation request and returns the state it leaves. */
    private fun validate(step: TextOption): BlueprintStepTextUiState {
        // The step under test is listed first, so it is the current step, and a second empty text
        // step follows it.
        val viewModel: BlueprintStepViewModel = newViewModel(step, text(null))
        viewModel.loadPromptHistory()
        // Runs the work that loading the history posted before the validation request is sent.
        shadowOf(Looper.getMainLooper()).idle()
        // emit suspends, so it runs in a coroutine on the main scope.
        main.launch { validationFlow.emit(ValidationRequested) }
        idleUntil { viewModel.graph.value().snackbarState != null }
        return viewModel.graph.value()
    }

    @Test
    fun aTooShortTextAnswersValidationWithTheMinimumSnackbar() {
        // "ab" has 2 characters against a minimum of 5, so the snackbar uses the
        // minimum-characters string with 5 as its argument.
        val state: BlueprintStepTextUiState = validate(text("ab", min = 5))
        val message = state.snackbarState!!.strings as Resource
        assertEquals(R.string.blueprint_text_error_min_characters, message.resId)
        assertEquals(listOf<Any>(5), message.args)
        assertEquals(NoTextSource.instance, state.fieldState.fieldStateResult)
    }

    @Test
    fun aTooLongTextAnswersValidationWithTheMaximumSnackbar() {
        // "a very long prompt" has 18 characters against a maximum of 5.
        val state: BlueprintStepTextUiState = validate(text("a very long prompt", max = 5))
        assertEquals(R.string.blueprint_text_error_max_characters, (state.snackbarState!!.strings as Resource).resId)
    }

    @Test
    fun removingAPromptReloadsTheHistoryWithoutIt() {
        // The prompts are stored under bp-1 and step-1, which are the handle's blueprintId and the
        // step's id, so the view model finds them.
        runBlocking { history.persistHistory(listOf("a cat", "a dog"), "bp-1", "step-1") }
        val viewModel: BlueprintStepViewModel = newViewModel(text(null))
        viewModel.onEvent(OnPromptHistoryRemoved("a cat"))
        // Waits for the reload; only "a dog" should remain after "a cat" is removed.
        idleUntil { viewModel.graph.value().promptHistory.isNotEmpty() }
        assertEquals(listOf("a dog"), viewModel.graph.value().promptHistory)
    }
}
