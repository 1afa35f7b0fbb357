/*
 * Navigation action that opens the get-more-tokens destination and passes the UpsellEntryPoint
 * that led there; ProfileViewModel passes TokenBottomSheet.
 */
package app.navigation5

import androidx.navigation.NavController
import app.navigation2.UpsellEntryPoint
import app.util.navigateToGetMoreToken

public data class TopUpAction(private val source: UpsellEntryPoint) : NavigationAction() {
    public override fun navigate(navController: NavController) {
        navController.navigateToGetMoreToken(source = source)
    }

    override fun toString(): String = "TopUp(source=$source)"
}
