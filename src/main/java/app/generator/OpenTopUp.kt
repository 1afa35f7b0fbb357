/*
 * Navigation command for the top-up screen, carrying its source (the norvevel sheet's out-of-tokens
 * dialog opens it); equality, hash and text all depend on the source alone, so two commands with
 * the same source count as equal.
 */
package app.generator

import app.blueprint2.NavigationHelpers
import app.navigation2.PaywallEntryPoint as TopUpSource
import androidx.navigation.NavController

/** Opens the token top-up screen, telling it the entry point [source] that opened it. */
class OpenTopUp(val source: TopUpSource) : NavAction() {
    override fun onEvent(navController: NavController) {
        NavigationHelpers.navigateToTopUp(navController, source)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenTopUp) return false
        return source == other.source
    }

    override fun hashCode(): Int = source.hashCode()

    override fun toString(): String = "OpenTopUp(source=$source)"
}
