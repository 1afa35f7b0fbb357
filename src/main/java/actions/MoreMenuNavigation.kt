/*
 * Holds a share-or-settings request from the more menu and, when accepted, runs it through the
 * NavController's context.
 */
package actions

import app.generation4.OpenSettings
import app.generation4.ShareAction
import app.generation4.ShareMedia
import app.tokens.ui.openAppSettings
import app.tokens.ui.shareImage
import androidx.navigation.NavController

data class MoreMenuNavigation(
    val action: ShareAction,
) : MoreMenuAction() {
    override fun accept(navController: NavController) {
        val context = navController.context
        // ShareMedia shares its content URI as an image, and OpenSettings opens the app's
        // settings.
        when (action) {
            is ShareMedia -> context.shareImage(action.contentUri)
            is OpenSettings -> context.openAppSettings()
        }
    }
}
