/*
 * Navigation action that shares a content URI from the nav controller's context and passes the
 * analytics parameters to the share call.
 */
package garvinia

import android.net.Uri
import app.analytics.events.MediaActionParams
import app.core2.shareMediaUri
import app.dispatch2.NavController

internal data class OpenImageShareSheet(
    private val contentUri: Uri,
    private val analytics: MediaActionParams,
) : NavAction() {
    override fun navigate(navController: NavController) {
        shareMediaUri(navController.context, contentUri, analytics)
    }
}
