package app.pritazo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import actions.NavigationLambda
import app.appbar.LocalAppBarVisibilityGuard
import scroll.NotifyScrollToTopUseCase
import config.InitGate
import app.continuation.DeferredAction
import app.continuation.FeedState
import app.continuation.OutputType
import fx.z0_2
import app.util3.f0_2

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

    /**
     * True while the app bar guard is visible and the current back stack entry
     * resolves to an [OutputType].
     */
    @Composable
    fun needsAuth(): Boolean {
        // The destination is looked up only while the app bar guard is visible; otherwise the
        // answer is false and the back stack is never read.
        if (LocalAppBarVisibilityGuard.current.visibleState.value) {
            val controller = launcher.b
            val current = z0_2(controller.z).collectAsState(null).value
            val destination = current?.b
            val owner = controller.h()?.a()
            // Auth is needed exactly when the destination and owner resolve to some OutputType,
            // meaning a non-null result.
            return OutputType.resolveDestination(destination, owner) != null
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
        launcher.e(NavigationLambda(28), action)
    }
}
