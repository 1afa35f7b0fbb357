/*
 * Gives the short navigation names that callers import from this package their real Compose
 * Navigation types, and the navigate helper the decompiled callers reach through the
 * controller's name.
 */
package app.util3

import androidx.navigation.NavOptionsBuilder

/** The app's navigation controller (androidx.navigation.NavController), under its short name. */
typealias f0_2 = androidx.navigation.NavController

/** Options of one navigation, under their short name. */
typealias i0_2 = androidx.navigation.NavOptions

/** Builder of navigation options, under its short name. */
typealias j0_2 = androidx.navigation.NavOptionsBuilder

/** Receiver of the block that configures a popUpTo (whether it is inclusive, whether state is saved), under its short name. */
typealias u0_2 = androidx.navigation.PopUpToBuilder

/** Builder of a navigation graph's destinations, under its short name. */
typealias c0_2 = androidx.navigation.NavGraphBuilder

/** Builds navigation options with [optionsBuilder]. */
fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): androidx.navigation.NavOptions =
    androidx.navigation.navOptions(optionsBuilder)

/**
 * Navigates [navController] to [route]; [mask] bit 2 drops [navOptions] as the compiled default
 * call did (navigator extras are never passed here).
 */
fun androidx.navigation.NavController.Companion.f(
    navController: androidx.navigation.NavController,
    route: Any,
    navOptions: androidx.navigation.NavOptions?,
    mask: Int,
) {
    navController.navigate(route, if (mask and 2 != 0) null else navOptions, null)
}
