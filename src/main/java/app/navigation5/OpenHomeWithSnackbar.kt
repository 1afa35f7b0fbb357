/*
 * Navigation event that returns to a new Home destination and passes it a snackbar to show. The
 * route replaces any HomeRoute entry on the stack instead of adding to it.
 */
package app.navigation5

import ai.leonardo.leonardo.R
import androidx.annotation.StringRes
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.navigation2.Home
import app.navigation2.HomeRoute
import app.ui.components.ChipData as SnackbarType

data class OpenHomeWithSnackbar(
    val snackbarType: SnackbarType,
    @StringRes val snackbarString: Int
) : AbstractRoute() {

    override fun onEvent(navController: NavController) {
        val navOptions = navOptions {
            popUpTo<HomeRoute> {
                inclusive = true
            }
            launchSingleTop = true
        }
        // The snackbar type goes into the route as its name ("Success", "Info", "Error": its
        // toString up to any arguments), and the message as a string resource id.
        navController.navigate(
            route = Home(snackbarType.toString().substringBefore('('), snackbarString),
            navOptions = navOptions
        )
    }
}
