package app.pritazo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.designsystem.state.EnabledState
import app.navigation2.NavigationTabResolver
import app.designsystem.state.EffectHost
import scroll.NotifyScrollToTopUseCase
import config.InitGate
import app.navigation2.HomeRoute as DeferredAction
import app.navigation2.NavigationRoute as FeedState
import app.navigation2.BottomNavTab as OutputType
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.NavHostController as f0_2

/**
 * Authentication gate for FAB actions.
 */
class PritaZoGate(
    val launcher: f0_2,
    val enabled: Boolean,
    val notifyScrollToTop: NotifyScrollToTopUseCase,
    val pritaZoDeferral: InitGate
) {
    val entries = OutputType.entries

    /** The navigation controller the gate drives, under the name the app's content reads. */
    val state: f0_2 get() = launcher

    /**
     * True while the app bar guard is visible and the current back stack entry
     * resolves to an [OutputType].
     */
    @Composable
    fun needsAuth(): Boolean {
        // The destination is looked up only while the app bar guard is visible; otherwise the
        // answer is false and the back stack is never read.
        if ((EffectHost.effectKey.current as EnabledState).enabled.value == true) {
            val controller = launcher
            val current = controller.currentBackStackEntryAsState().value
            val destination = current?.destination
            val owner = controller.currentBackStackEntry?.savedStateHandle
            // Auth is needed exactly when the destination and owner resolve to some OutputType,
            // meaning a non-null result.
            return NavigationTabResolver.resolveTab(destination, owner) != null
        }
        return false
    }

    /**
     * Navigates with a [DeferredAction] built from [feedState] and [option].
     */
    fun launch(feedState: FeedState? = null, option: Boolean = false) {
        // Both parameters have defaults, so launch() with no arguments navigates with
        // DeferredAction(null, false).
        val action = DeferredAction(feedState, option)
        launcher.navigate(action) { launchSingleTop = true }
    }
}
