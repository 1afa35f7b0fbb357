package app.ui3

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * The tab-switch navigation options for this nav controller (tabNavOptions).
 */
fun NavController.toSharedFlow(): NavOptions {
    return tabNavOptions(this)
}
