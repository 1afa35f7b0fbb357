/*
 * Navigation action that shares a content URI from the nav controller's context and passes the
 * analytics parameters to the share call.
 */
package garvinia

import android.net.Uri
import analytics.events.EventParams as MediaActionParams
import androidx.navigation.NavController
import app.ui3.shareMedia as shareMediaUri

internal data class OpenImageShareSheet(
    private val contentUri: Uri,
    private val analytics: MediaActionParams,
) : NavAction() {
    override fun navigate(navController: NavController) {
        shareMediaUri(navController.context, contentUri, analytics)
    }
}
