/*
 * Describes a navigation step that opens the subscription screen from a given deep-link entry
 * point.
 */
package app.filter

import androidx.navigation.NavController
import app.mapping.ValueMapper
import app.navigation2.DeepLinkValue
import app.navigation2.EntryPointParams

/**
 * Connection to open subscription screen
 */
data class OpenSubscription(
    val entryPoint: DeepLinkValue,
) : Connection() {
    override fun onEvent(navController: NavController) {
        // Only the entry point's raw value is passed on, wrapped in EntryPointParams.
        navController.navigateWithOptions(ValueMapper(23), EntryPointParams(entryPoint.value))
    }
}
