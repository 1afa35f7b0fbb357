/*
 * Event whose onChanged passes the NavController and its upsell entry point to
 * paywall3.bindSource.
 */
package app.gartetix.ui

import androidx.navigation.NavController
import app.navigation2.UpsellEntryPoint

public data class OpenTopUp(val source: UpsellEntryPoint) : ViewEventBase() {
    override fun onChanged(navController: NavController) {
        paywall3.bindSource(navController, source)
    }
}
