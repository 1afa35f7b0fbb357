/*
 * Builds the image source popup. AnimatedVisibilityContent wraps PopupMenuBody in a
 * PopupMenuContainer tagged "ImageSourceMenuPopup" for Sentry. PopupMenuBody shows
 * ImageSourceMenuDialog with the stored menu state, dismiss callback and entry point.
 */
package app.imagepicker3

import androidx.compose.runtime.Composable
import app.ui.components.PopupMenuContainer
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

internal class ImageSourcePopupContent(
    private val menuState: ImageSourceMenuState,
    private val onDismiss: () -> Unit,
    private val entryPoint: String,
) {

    @Composable
    public fun AnimatedVisibilityContent() {
        PopupMenuContainer(modifier = Modifier.sentryTag("ImageSourceMenuPopup"), content = { PopupMenuBody() })
    }

    @Composable
    public fun PopupMenuBody() {
        ImageSourceMenuDialog(selectionState = menuState, onDismiss = onDismiss, entryPoint = entryPoint)
    }
}
