/*
 * Wraps a navigation controller to decide and drive the image FAB's access. requestAuth pushes a
 * HomeRoute, currentAccount observes the back stack as composable state, and isSignedIn combines a
 * local switch with whether the current destination resolves to a bottom tab.
 */
package app.fentatra

import androidx.compose.runtime.Composable
import app.api.ColorTokens
import app.blueprint.steps.CardLambdaFunction
import app.dispatch2.LayoutNode
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.navigation2.BottomNavTab
import app.navigation2.HomeRoute
import app.navigation2.NavigationRoute
import app.text.buildStateFlow
import cache.FileSystemCache
import config.InitGate

class PritaZoGate(
    val account: NavController,
    val signedIn: Boolean,
    val authResult: FileSystemCache,
    val pritaZoDeferral: InitGate
) {
    val authEntries = BottomNavTab.entries

    fun requestAuth(navigationRoute: NavigationRoute? = null, replace: Boolean = false) {
        // A null route and the replace flag pass straight into HomeRoute.
        val pageMemo = HomeRoute(navigationRoute, replace)
        this.account.navigate(predicate = CardLambdaFunction(19), pageMemo = pageMemo)
    }

    @Composable
    fun currentAccount(): NavDestination? {
        // Reading value during composition makes callers recompose when the back-stack entry
        // changes; returns null when no entry exists.
        val stackEntry = buildStateFlow(source = this.account).value as LayoutNode?
        return stackEntry?.destination
    }

    @Composable
    fun isSignedIn(): Boolean {
        // Disabled switch short-circuits to false before the back stack is read.
        if (!ColorTokens.localSwitchDefaults.current.enabledState.value) return false
        val currentAccount = this.currentAccount()
        val currentEntry = this.account.backStack.currentEntry()
        val viewModelStore = currentEntry?.viewModelStore()
        // The gate is open only when the current destination maps to a tab
        val resolvedTab = BottomNavTab.tabOf(currentAccount, viewModelStore)
        return resolvedTab != null
    }
}
