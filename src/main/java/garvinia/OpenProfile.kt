/*
 * Navigation action that opens the profile screen for a user id and username.
 */
package garvinia

import androidx.navigation.NavController
import app.navigation2.Profile

internal data class OpenProfile(
    private val userId: String,
    private val username: String,
) : NavAction() {
    override fun navigate(navController: NavController) {
        navController.navigate(Profile(userId, username))
    }
}
