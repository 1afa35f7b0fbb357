/*
 * Prompt event that shares a content Uri, with its analytics parameters, through the shareMediaUri
 * extension on navController.a.
 */
package app.genai.ui

import android.net.Uri
import app.analytics.events.MediaActionParams
import app.core2.shareMediaUri
import app.dispatch2.d0_2

data class OpenImageShareSheet(
    val contentUri: Uri,
    val analytics: MediaActionParams,
) : PromptEventBase() {

    override fun onEvent(navController: d0_2) {
        navController.a.shareMediaUri(contentUri, analytics)
    }
}
