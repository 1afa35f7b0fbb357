/*
 * Checks the blueprint flow's view model as the DI graph builds it, beside the shared blueprint
 * store: it closes a flow opened on another blueprint's store, moves on when the current text step
 * passes its validation, goes back a step or leaves for the overview on Back, and offers an upgrade
 * when private mode is out of the user's plan.
 */
// The text step's view model and the flow's jobs are internal to the app module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import ai.leonardo.blueprints.InputItem.SettingName
import analytics.AnalyticsTracker
import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.async.BlueprintPromptHistoryRepository
import app.billing2.AppConfig
import app.billing2.AuthSession2
import app.billing2.UserDetails
import app.blueprint.steps.BackClicked
import app.blueprint.steps.BackToOverview
import app.blueprint.steps.BlueprintFlowViewModel
import app.blueprint.steps.BlueprintValidationFlow
import app.blueprint.steps.Close
import app.blueprint.steps.NextClicked
import app.blueprint.steps.PrivateModeToggled
import app.blueprint3.TextInputValidation
import app.blueprint4.ExecutionListener
import app.blueprint5.BlueprintStepViewModel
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
import app.scope.ScopeHolder
import app.state.AppStateStore
import app.state2.StateReducer
import app.store.ResultStore
import io.sentry.internal.debugmeta.DebugMetaLoader
import iocoroutine.ApplicationIoHolder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** [BlueprintFlowViewModel]: the flow's events in, the store, the screen state and navigation out. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintFlowViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val io = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val stopped = CoroutineScope(Job().apply { cancel() })
    private val store = AppStateStore()
    private val validationFlow = BlueprintValidationFlow()
    private val setting = SettingName.values().first()

    /** The execution tracker follows runs on the server: a fake that follows none. */
    private val executionTracker = object : ExecutionListener {
        override fun trackExecutionIds(isNew: Boolean, ids: Collection<String>) = Unit
    }

    private fun dataStore(name: String) = PreferenceDataStoreFactory.create(scope = io) {
        File(context.filesDir, "datastore/${name}_${System.nanoTime()}.preferences_pb")
    }

    /** The signed-in user is a fake: none of these events reads it. */
    private val appConfig = AppConfig(object : AuthSession2 {
        override val userState: StateFlow<UserDetails> get() = error("these tests sign no user in")
        override suspend fun reloadUserDetails() = Unit
    }, 2)

    /** The remote values are a fake with none. */
    private val remoteValues = RemoteValuesUseCase(object : RemoteValuesRepository {
        override val remoteValues get() = emptyFlow<ai.leonardo.configuration.data.model.RemoteValues>()
    }, 0)

    private val analytics = AnalyticsTracker(
        stopped, context, appConfig, remoteValues, ClientInitializer(context),
        SessionManager(stopped, SessionStore(app.remoteconfig.DataStoreRepository(dataStore("session"))), StopAwareState(), SystemClock2()),
    )

    private val history = BlueprintPromptHistoryRepository(app.analytics.DataStoreRepository(dataStore("history")), null, io)

    private fun text(id: String, value: String?) =
        TextOption(id, "Prompt", null, true, TextInputValidation(3, 1, 20), null, setting, value, null)

    private fun handle() = SavedStateHandle(mapOf("blueprintVersionId" to "v-1", "blueprintId" to "bp-1"))

    /** Puts [state] in the store and builds the flow's view model with the DI graph's thirteen inputs. */
    private fun flow(state: BlueprintsStoreState): BlueprintFlowViewModel {
        store.state = state
        val viewModel = BlueprintFlowViewModel(
            handle(), BlueprintsReducer, store, validationFlow, ScopeHolder(), StateReducer(), analytics,
            ResultStore(), history, executionTracker, ApplicationIoHolder(stopped), appConfig,
            DebugMetaLoader(appConfig, remoteValues),
        )
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    private fun blueprint(vararg steps: TextOption, index: Int = 0) =
        BlueprintsStoreState(blueprintVersionId = "v-1", name = "Portrait", steps = steps.toList(), currentStepIndex = index)

    /** Runs the main looper until [done] holds, letting the data store's work finish meanwhile. */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun tearDown() = io.cancel()

    @Test
    fun aStoreOfAnotherBlueprintClosesTheFlow() {
        val viewModel = flow(blueprint(text("a", "hello")).copy(blueprintVersionId = "v-2"))
        assertEquals(Close, viewModel.navigationChannel.tryReceive().getOrNull())
        assertEquals(BlueprintsStoreState(), store.state)
    }

    @Test
    fun nextOnAValidTextStepMovesToTheNextStep() {
        val viewModel = flow(blueprint(text("a", "hello"), text("b", null)))
        val step: BlueprintStepViewModel = BlueprintStepViewModel(handle(), BlueprintsReducer, store, validationFlow, history, analytics)
        step.loadPromptHistory()
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onEvent(NextClicked)
        idleUntil { store.state.currentStepIndex == 1 }
        assertEquals(1, store.state.currentStepIndex)
        assertEquals(1, viewModel.currentStepState.currentStepIndex)
    }

    @Test
    fun backOnTheFirstStepLeavesForTheOverview() {
        val viewModel = flow(blueprint(text("a", "hello"), text("b", null)))
        viewModel.onEvent(BackClicked)
        assertEquals(BackToOverview, viewModel.navigationChannel.tryReceive().getOrNull())
        assertEquals(BlueprintsStoreState(), store.state)
    }

    @Test
    fun backOnALaterStepGoesToThePreviousStep() {
        val viewModel = flow(blueprint(text("a", "hello"), text("b", null), index = 1))
        viewModel.onEvent(BackClicked)
        assertEquals(0, store.state.currentStepIndex)
        assertEquals(null, viewModel.navigationChannel.tryReceive().getOrNull())
    }

    @Test
    fun privateModeWithoutPremiumOffersTheUpgradeAndStaysOff() {
        val viewModel = flow(blueprint(text("a", "hello")))
        viewModel.onEvent(PrivateModeToggled(true))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(viewModel.currentStepState.upsellDialogState)
        assertFalse(store.state.isPrivateMode)
    }
}
