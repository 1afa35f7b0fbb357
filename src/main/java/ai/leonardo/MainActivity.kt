/*
 * The launcher activity. Built Hilt-style: its activity component comes from the application's
 * singleton component, and MainActivityInjector fills the injected fields below on the first
 * available context. onCreate keeps the splash screen up while the main view model's state is
 * still UnInitialisedState and sets the Compose content (MainActivityContent, the app's root UI),
 * whose intent effect (app/flow/LaunchIntentEffect) hands the launch intent to handleIntent;
 * onNewIntent does the same for later intents.
 */
package ai.leonardo

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di.Content
import app.di.MainActivityInjector
import app.di.MainViewModel
import app.di.OnDeepLink
import app.di.OnResume
import app.di.UnInitialisedState
import app.flow.StartupCoroutine
import app.links.DeepLinkParser
import app.ui.components.MainActivityContent
import config.InitGate
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.Provider
import di.SingletonComponentImpl
import kotlinx.coroutines.launch

/**
 * The app's single activity. The eight injected fields are set by [MainActivityInjector]; all but
 * [pritaZoDeferral] are providers that callers resolve with get().
 */
class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    /** Set by MainActivityInjector before it fills the fields, so injection runs once. */
    @JvmField var injected = false

    private var component: Any? = null

    lateinit var buildConfigFieldsProvider: Provider<*>
    lateinit var exceptionLogger: Provider<*>
    lateinit var isGifBlueprintVideoUseCase: Provider<*>
    lateinit var notifyScrollToTopUseCase: Provider<*>
    lateinit var playBillingManager: Provider<*>
    lateinit var playInAppReviewManager: Provider<*>
    lateinit var pritaZoDeferral: InitGate
    lateinit var trackAppVersionUseCase: Provider<*>

    /** The activity's main view model, created through the Hilt view-model factory. */
    val viewModel: MainViewModel by viewModels()

    init {
        addOnContextAvailableListener(MainActivityInjector(this))
    }

    /** The activity component, built once from the application's singleton component. */
    fun getComponent(): Any {
        component?.let { return it }
        val singleton = (application as LeonardoApplication).generatedComponent() as SingletonComponentImpl
        return singleton.activityComponent(this).also { component = it }
    }

    override fun generatedComponent(): Any = getComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun viewModel(): MainViewModel = viewModel

    fun mainViewModel(): MainViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen().setKeepOnScreenCondition { viewModel.uiStateStore.value() is UnInitialisedState }
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { StartupCoroutine(this@MainActivity, 0).invoke(this) }
        lifecycleScope.launch { StartupCoroutine(this@MainActivity, 1).invoke(this) }
        setContent {
            val state by viewModel.uiStateStore.stateFlow.collectAsState()
            // The root UI draws the main content state; before the view model reaches it (profile
            // loading) nothing is drawn over the window.
            if (state is Content) MainActivityContent(this, state).invoke(currentComposer, 1)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /** Hands a deep link in [intent], if it holds one the parser knows, to the view model. */
    fun handleIntent(intent: Intent) {
        val data = intent.data ?: return
        val link = DeepLinkParser.parseDeepLink(data) ?: return
        viewModel.onEvent(OnDeepLink(link, null, data.toString()))
    }

    /** Runs each time the activity reaches RESUMED: tells the view model, which resubscribes. */
    fun onResumedOrDisabled() {
        viewModel.onEvent(OnResume(this))
    }
}
