/*
 * Navigation action that opens Auth2 and passes it the optional nextDestination profile.
 */
package app.generation4

import app.navigation4.Auth2
import app.navigation4.Profile
import androidx.navigation.NavController

public data class OpenAuth(public val nextDestination: Profile? = null) :
    NavigationAction() {
  public override fun accept(navController: NavController) {
    // The constant 2 is passed to Auth2 unchanged.
    navController.navigateTo(Auth2(nextDestination, 2))
  }
}
