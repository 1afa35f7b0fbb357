/*
 * Effect that performs a more-menu choice using the NavController's context: it either opens the
 * app settings screen or shares the action's media URI along with its MIME type.
 */
package app.blueprint4

import app.core2.openAppSettings
import app.core2.shareMediaUri
import androidx.navigation.NavController
import garvinia.MoreMenuAction
import garvinia.OpenAppSettingsAction
import garvinia.ShareMediaAction

data class MoreMenuNavigation(val action: MoreMenuAction) : AbstractEffect() {
    override fun onEvent(navController: NavController) {
        val context = navController.context
                when (action) {
                    is OpenAppSettingsAction -> context.openAppSettings()
                    is ShareMediaAction -> context.shareMediaUri(action.uri, action.mimeType)
                }
    }
}
