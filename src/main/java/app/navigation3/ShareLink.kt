/*
 * Settings navigation state whose accept passes navController.a_3, the title and urlString to
 * TokenUiHelpers.shareText.
 */
package app.navigation3

import app.tokens.ui.TokenUiHelpers
import androidx.navigation.NavController

data class ShareLink(
    val title: String,
    val urlString: String
) : BaseSettingsState() {
    override fun accept(navController: NavController) {
        TokenUiHelpers.shareText(navController.a_3, title, urlString)
    }
}
