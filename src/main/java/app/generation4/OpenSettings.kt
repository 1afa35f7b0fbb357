/*
 * A singleton action that opens the app settings through the NavController's context instead of
 * navigating a route.
 */
package app.generation4

internal data object OpenSettings : app.generation4.NavigationAction() {
    override fun accept(navController: androidx.navigation.NavController) {
        app.tokens.ui.TokenUiHelpers.openAppSettings(navController.context)
    }
}
