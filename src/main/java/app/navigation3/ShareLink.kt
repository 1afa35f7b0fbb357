package app.navigation3

import app.tokens.ui.TokenUiHelpers
import app.util3.f0_2

data class ShareLink(
    val title: String,
    val urlString: String
) : BaseSettingsState() {
    /**
     * Shares the title and URL as text through the controller's a_3.
     */
    override fun accept(navController: f0_2) {
        TokenUiHelpers.shareText(navController.a_3, title, urlString)
    }
}
