/*
 * Effect that uses only the NavController's context, not its navigation, to share the image at
 * contentUri through TokenUiHelpers.
 */
package app.generation4

import android.net.Uri
import app.tokens.ui.TokenUiHelpers
import androidx.navigation.NavController

data class OpenImageShareSheet(
    val contentUri: Uri,
): GenerationEffect() {

    override fun accept(navController: NavController) {
        TokenUiHelpers.shareImage(navController.context, contentUri)
    }
}
