/*
 * The image screen's onboarding (view-model switch 45, the ImageGen route's): the steps not yet
 * seen load at start, the first one shows, and its Got it (OnboardingAcknowledge) moves on and is
 * remembered, so the next view model starts past it. On the drawn screen the step shows as the
 * onboarding tooltip's content, whose Got it brings the next step's (the model modifiers').
 */
package gen

import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import app.generation.GenerateScreen
import locals.NavigationLocals
import locals.WindowLocals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.auth.AuthState
import app.core.PreferenceFlagReader
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.gartetix.ui.OnboardingAcknowledge
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.generation.OnCommonUiEvent
import app.onboarding.OnboardingStep
import app.user.AuthStateRepository
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The getting-started step shows until acknowledged, and stays dismissed. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageOnboardingTest {

    @Test
    fun gettingStartedShowsThenStaysDismissed() {
        // No canned replies here, unlike the drawn test, which also answers the current-user
        // query.
        val server = LocalGraphQl()
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            // Registered under its own key; a second put with the same key would replace and clear
            // this one.
            val first = viewModelOf(graph, viewModels, "first")
            // Polls until the unseen steps have loaded and onboardingState is no longer null.
            val shown = LocalGraphQl.awaitMain { first.getInputState().onboardingState }
            assertEquals(OnboardingStep.GettingStartedImageGen, shown.currentStep)

            // The cast sends the acknowledgement through the GenerateUiEvent entry the screen
            // uses.
            first.onEvent(OnCommonUiEvent(OnboardingAcknowledge(OnboardingStep.GettingStartedImageGen)) as GenerateUiEvent)
            // Read without waiting: acknowledging advances currentStep at once, from getting
            // started to the model modifiers step.
            assertEquals(OnboardingStep.ModelModifiers, first.getInputState().onboardingState?.currentStep)

            // Once the step is stored as seen, a later visit loads only the steps not yet seen.
            val flags = graph.module.preferenceFlagReader.get() as PreferenceFlagReader
            // The seen flag is stored apart from the state change, so this waits until the step's
            // key reads true; takeIf turns false into null, so the wait keeps polling.
            LocalGraphQl.awaitMain { runBlocking { flags.readBooleanFlag(OnboardingStep.GettingStartedImageGen.key) }.takeIf { it } }
            // Built on the same graph, so it reads the same preference flags the first one wrote.
            val later = viewModelOf(graph, viewModels, "later")
            val steps = LocalGraphQl.awaitMain { later.getInputState().onboardingState }.onboardingStep.steps
            // Only the step that was not acknowledged is left to load.
            assertEquals(listOf(OnboardingStep.ModelModifiers), steps)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    @Test
    fun theDrawnTooltipShowsTheNextStepAfterGotIt() {
        // The current-user reply is canned here because the drawn screen may query the user.
        val server = LocalGraphQl(mutableMapOf("android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        // The activity is only built here; setup() runs later, just before setContent.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            val app = RuntimeEnvironment.getApplication()
            val graph = SingletonComponentImpl(app)
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            val viewModel = viewModelOf(graph, viewModels, "screen")
            val nav = NavHostController(app)
            // The controller needs a ComposeNavigator before the screen can use it as
            // LocalNavController.
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            activity.setup().get().setContent {
                // The locals the screen reads: the nav controller, the smallest window size class
                // and a snackbar controller with a fresh host state.
                CompositionLocalProvider(NavigationLocals.LocalNavController provides nav, WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0), design.DesignLocals.LocalSnackbarController provides design.SnackbarController(androidx.compose.material3.SnackbarHostState(), null)) {
                    GenerateScreen(viewModel)
                }
            }
            // The shared drawn-screen helper finds and taps nodes by their text.
            val ui = ImageSettingsTest.DrawnScreen()

            ui.find(app.getString(R.string.image_gen_onboarding_getting_started_title))
            // Tapping the tooltip's Got it sends the acknowledgement from the drawn screen rather
            // than as a direct event.
            ui.tap(app.getString(R.string.onboarding_got_it))
            // The next step's title taking the tooltip's place shows that the acknowledgement
            // moved the onboarding on.
            ui.find(app.getString(R.string.image_gen_onboarding_model_modifiers_title))
        } finally {
            // The main looper is idled before destroy so pending frames run, and again after it so
            // teardown work finishes before the stores are cleared.
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    /**
     * Builds the view model through switch 45 with a fresh component and an empty
     * SavedStateHandle, and registers it under the given key so the caller's viewModels.clear()
     * clears it.
     */
    private fun viewModelOf(graph: SingletonComponentImpl, store: ViewModelStore, key: String): GenerationViewModel {
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        return (SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel).also { store.put(key, it) }
    }
}
