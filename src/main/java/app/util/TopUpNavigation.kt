/*
 * Navigation helpers that open the token top-up screen, passing on the entry point that asked for it.
 */
package app.util

import androidx.navigation.NavController
import app.navigation2.TopUp
import app.navigation2.UpsellEntryPoint

/** Opens the token top-up screen, telling it which upsell entry point [source] opened it. */
fun NavController.navigateToTopUp(source: UpsellEntryPoint) {
    navigate(TopUp(source.value))
}

/** Opens the token top-up screen to get more tokens; same destination as [navigateToTopUp]. */
fun NavController.navigateToGetMoreToken(source: UpsellEntryPoint) {
    navigateToTopUp(source)
}

/**
 * Opens the token top-up screen for the upsell entry point [source]; callers reach it as
 * CommonUtils.bindSource.
 */
fun CommonUtils.Companion.bindSource(navController: NavController, source: UpsellEntryPoint) =
    navController.navigateToTopUp(source)

/**
 * Opens the token top-up screen for the upsell entry point [source]; callers reach it as
 * CommonUtils.navigateToTopUp.
 */
fun CommonUtils.Companion.navigateToTopUp(navController: NavController, source: UpsellEntryPoint) =
    navController.navigateToTopUp(source)
