/*
 * The navigation host of the root UI: the main Scaffold with the bottom navigation bar, the app's
 * snackbar host (MainSnackbarHost) and the floating button (app/pritazo/ScreenLambda), whose
 * content is the nav host (ScaffoldContentLambda). The root UI's themed body
 * (app/flow/SettingsScreenLambda.java) calls it with the activity's snackbar host state, the app
 * state and the billing flag.
 */
package app.scaffold

import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import app.designsystem.state.EffectHost
import app.designsystem.state.EnabledState
import app.pritazo.PritaZoGate
import app.pritazo.ScreenLambda
import app.ui3.AppBottomBarSlot
import app.ui3.MainSnackbarHost

/** The root UI's navigation host, in the static form its Java caller reaches. */
object NavigationHelpers {

    /**
     * The main Scaffold: the bottom navigation bar (AppBottomBarSlot, which reports its height),
     * snackbars from [snackbarHostState] in its snackbar slot (lifted above the system bars and
     * the bar), the image-source floating button (ScreenLambda) at the end, and
     * the app's nav host for [gate] inside its padding; [enabled] goes to the nav host's share
     * flag. The app bar guard's state (EffectHost.effectKey, which screens observe) is provided
     * around it.
     */
    @JvmStatic
    @Composable
    fun NavigationHost(snackbarHostState: SnackbarHostState, gate: PritaZoGate, enabled: Boolean) {
        val appBarGuard = remember { EnabledState() }
        val insets = ScaffoldDefaults.contentWindowInsets
        val density = LocalDensity.current
        val bottomBarHeight = remember { mutableIntStateOf(0) }
        CompositionLocalProvider(EffectHost.effectKey provides appBarGuard) {
            Scaffold(
                bottomBar = { AppBottomBarSlot(gate, appBarGuard, insets, bottomBarHeight).invoke(currentComposer, 0) },
                snackbarHost = {
                    MainSnackbarHost(gate, insets, density, snackbarHostState, bottomBarHeight)
                        .invoke(currentComposer, 0)
                },
                floatingActionButton = { ScreenLambda(gate, insets).invoke(currentComposer, 0) },
                floatingActionButtonPosition = FabPosition.End,
                contentWindowInsets = insets,
            ) { padding ->
                ScaffoldContent(padding, gate, enabled)
            }
        }
    }
}
