/*
 * Navigation side effects of the subscription screen that open another place: the generate screen
 * (chosen with the free plan) and a link in a custom tab.
 */
package app.subscription

import androidx.navigation.NavController
import app.navigation2.GenerateEntry
import app.ui3.openCustomTab
import androidx.navigation.navOptions

/** Opens the generate screen with no extra navigation options; it prints as OpenGenerate. */
internal data object OpenGenerate : FieldSideEffects() {
    override fun onEvent(navController: NavController) {
        navController.navigate(GenerateEntry.INSTANCE, navOptions { })
    }
}

/** Opens [url] in a custom tab from the controller's context. */
internal data class OpenLink(val url: String) : FieldSideEffects() {
    override fun onEvent(navController: NavController) {
        openCustomTab(navController.context, url)
    }
}
