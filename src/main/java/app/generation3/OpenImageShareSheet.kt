package app.generation3

import android.net.Uri
import app.tokens.ui.TokenUiHelpers
import androidx.navigation.NavController

/**
 * Opens the OS share sheet for the image with the given [contentUri].
 */
public data class OpenImageShareSheet(
    public val contentUri: Uri,
) : PromptBase() {
    /**
     * Nothing is navigated to; the controller only supplies the context for sharing.
     */
    override fun accept(navController: NavController) {
        TokenUiHelpers.shareImage(navController.context, contentUri)
    }
}
