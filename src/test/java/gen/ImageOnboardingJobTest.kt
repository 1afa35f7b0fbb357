/*
 * The image screen's onboarding (view-model switch 45, the ImageGen route's): the steps not yet
 * seen load at start, the first one shows, and its Got it (OnboardingAcknowledge) moves on and is
 * remembered, so the next view model starts past it.
 */
package gen

import android.app.Application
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
class ImageOnboardingJobTest {

    @Test
    fun gettingStartedShowsThenStaysDismissed() {
        val server = LocalGraphQl()
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            val first = viewModelOf(graph, viewModels, "first")
            val shown = LocalGraphQl.awaitMain { first.getInputState().onboardingState }
            assertEquals(OnboardingStep.GettingStartedImageGen, shown.currentStep)

            first.onEvent(OnCommonUiEvent(OnboardingAcknowledge(OnboardingStep.GettingStartedImageGen)) as GenerateUiEvent)
            assertEquals(OnboardingStep.ModelModifiers, first.getInputState().onboardingState?.currentStep)

            // Once the step is stored as seen, a later visit loads only the steps not yet seen.
            val flags = graph.module.preferenceFlagReader.get() as PreferenceFlagReader
            LocalGraphQl.awaitMain { runBlocking { flags.readBooleanFlag(OnboardingStep.GettingStartedImageGen.key) }.takeIf { it } }
            val later = viewModelOf(graph, viewModels, "later")
            val steps = LocalGraphQl.awaitMain { later.getInputState().onboardingState }.onboardingStep.steps
            assertEquals(listOf(OnboardingStep.ModelModifiers), steps)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    private fun viewModelOf(graph: SingletonComponentImpl, store: ViewModelStore, key: String): GenerationViewModel {
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        return (SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel).also { store.put(key, it) }
    }
}
