/*
 * Checks that the force-upgrade and banned-account gates hold on Back: drawn as destinations of a
 * navigation host (whose own Back handling pops to the screen below, Home), a Back press leaves the
 * app (finishes the activity) while the gate stays the shown destination.
 */
package start

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.banned.Content
import app.dispatch4.BannedAccountContent
import design.DesignLocals
import design.SnackbarController
import java.time.Duration
import locals.WindowLocals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import upgradeapp.UpgradeAppWithContext

/** The gates' drawn content ([UpgradeAppWithContext], [BannedAccountContent]) over a navigation host. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GateBackTest {

    /**
     * Each call advances the main looper by 200 ms of simulated time, so pending composition,
     * navigation and back-dispatch work runs before the next step reads the host's state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    @Test
    fun backOnTheUpgradeAndBannedGatesLeavesTheAppNotTheGate() {
        // Each gate gets a fresh activity and navigation host, because a Back press finishes the
        // activity and would spoil any later check made on it.
        for (gate in listOf("upgrade", "banned")) {
            val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            val activity = controller.get()
            // The host controller is assigned only when setContent's first composition runs, which
            // is why idle() is called before nav is used.
            lateinit var nav: NavHostController
            activity.setContent {
                nav = rememberNavController()
                // These locals supply a window size class and a snackbar controller to the gate
                // content drawn below.
                CompositionLocalProvider(
                    WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                    DesignLocals.LocalSnackbarController provides SnackbarController(remember { SnackbarHostState() }, null),
                ) {
                    // "home" is the start destination, so once a gate is pushed the host's own
                    // Back handling has a screen to pop to; the test proves the gate stops that
                    // pop.
                    NavHost(nav, "home") {
                        composable("home") {}
                        composable("upgrade") { UpgradeAppWithContext {} }
                        composable("banned") { BannedAccountContent(Content(null)) {} }
                    }
                }
            }
            idle()
            // The gate is pushed above home, so the back stack is home then the gate.
            nav.navigate(gate)
            idle()

            // The Back press goes through the activity's dispatcher, so any handler registered by
            // the gate content is offered it along with the host's.
            activity.onBackPressedDispatcher.onBackPressed()
            idle()

            // Back did not pop: the gate's route string is still the current destination.
            assertEquals(gate, nav.currentDestination!!.route)
            assertTrue(activity.isFinishing)
            // The activity is torn down and the looper drained before the next gate, so its work
            // does not run into the next iteration.
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
