/*
 * A navigation action that navigates to the Profile destination built from its userId and
 * username.
 */
package app.generation4

import app.navigation4.Profile

data class OpenProfile(
    val userId: String,
    val username: String
) : app.generation4.NavigationAction() {
    override fun accept(navController: androidx.navigation.NavController) {
        navController.navigate(Profile(
            userId = userId,
            username = username
        ))
    }
}
