/*
 * The navigation host's entry for the account deletion pending screen: the content that NavGraphConfigurator
 * registers for its route.
 */
package app.account2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import account.ui.AccountDeletionPendingScreen

/**
 * What the navigation host shows for the account deletion pending route; the screen takes its view model from the
 * composition.
 */
object AccountDeletionPendingComposables {
    /** The destination's content, handed to the navigation host. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { AccountDeletionPendingScreen() }
}
