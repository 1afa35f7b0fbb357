/*
 * Prompt event that shares a content Uri, with its analytics parameters, through the shareMediaUri
 * extension on navController.a.
 */
package app.genai.ui

import android.net.Uri
import app.analytics.events.MediaActionParams
import app.core2.shareMediaUri
import androidx.navigation.NavController

data class OpenImageShareSheet(
    val contentUri: Uri,
    val analytics: MediaActionParams,
) : PromptEventBase() {

    override fun onEvent(navController: NavController) {
        navController.a.shareMediaUri(contentUri, analytics)
    }
}
