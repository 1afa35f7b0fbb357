/*
 * The app's bottom navigation bar: one item per top-level tab (icon, label), the tab of the
 * current destination shown selected; a click hands the tab to the app state's navigation.
 */
package app.bottombar

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.navigation2.BottomNavTab
import app.navigation2.NavigationTabResolver

/**
 * A NavigationBar over [destinations]: the tab that [currentDestination] belongs to (as
 * NavigationTabResolver reads it, with [navController]'s current entry for the profile's flags)
 * is selected and shows its filled icon; clicking a tab calls [onNavigate] with it.
 */
@Composable
fun BottomBar(
    destinations: List<BottomNavTab>,
    onNavigate: (BottomNavTab) -> Unit,
    currentDestination: NavDestination?,
    navController: NavController,
    modifier: Modifier = Modifier,
) {
    val currentTab = NavigationTabResolver.resolveTab(
        currentDestination,
        navController.currentBackStackEntry?.savedStateHandle,
    )
    NavigationBar(modifier = modifier) {
        destinations.forEach { tab ->
            val selected = tab == currentTab
            NavigationBarItem(
                selected = selected,
                onClick = { onNavigate(tab) },
                icon = {
                    Icon(
                        painterResource(if (selected) tab.iconSelected else tab.iconUnselected),
                        contentDescription = null,
                    )
                },
                label = { Text(stringResource(tab.iconTextId)) },
            )
        }
    }
}

/** The bottom bar in the lowered form the root UI's bar body calls with its composer. */
object BottomBarKt {

    /**
     * [BottomBar] for the given tabs, navigation, destination and modifier; [changed] picks
     * nothing.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bottomBar(
        destinations: List<BottomNavTab>,
        onNavigate: Function1<*, *>,
        currentDestination: NavDestination?,
        navController: NavController,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val navigate = onNavigate as (BottomNavTab) -> Any?
        val bar: @Composable () -> Unit = {
            BottomBar(destinations, { navigate(it) }, currentDestination, navController, modifier)
        }
        (bar as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
