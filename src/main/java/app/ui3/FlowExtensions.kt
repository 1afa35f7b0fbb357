package app.ui3

import androidx.navigation.NavController as NavState
import androidx.navigation.NavOptions as NavStateHolder

/**
 * The tab-switch navigation options for this nav controller (tabNavOptions).
 */
fun NavState.toSharedFlow(): NavStateHolder {
    return tabNavOptions(this)
}
