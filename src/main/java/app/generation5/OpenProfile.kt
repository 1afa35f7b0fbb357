/*
 * Event that, when handled, navigates to the profile route for the given user id and username.
 */
package app.generation5

import androidx.navigation.NavController
import app.navigation2.Profile

data class OpenProfile(val userId: String, val username: String) : BaseEvent() {
    override fun onChanged(navController: NavController) = navController.navigate(Profile(userId, username))
}
