/*
 * The image upload dialog under the names the compiled navigation content uses: its view model
 * (app.moderation.UploadViewModel) and the call that draws it with the caller's composer.
 */
package app.moderation.codes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.moderation.UploadScreens

/** The image upload dialog's view model, as the navigation content names it. */
typealias UploadViewModel = app.moderation.UploadViewModel

/**
 * Draws the image upload dialog (UploadScreens.UploadRoute) for this view model in [composer];
 * [changed] are the caller's change flags. The compiled navigation content calls it this way.
 */
fun UploadViewModel.renderUploadRoute(composer: Composer, changed: Int) {
    val viewModel = this
    val content: @Composable () -> Unit = { UploadScreens.UploadRoute(viewModel) }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
