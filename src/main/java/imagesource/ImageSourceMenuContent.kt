/*
 * Builds the animated menu content, placing the menu items inside the popup container with the
 * given state, dismiss callback and result key.
 */
package imagesource

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import components.PopupMenuContainer

fun imageSourceMenuContent(
    menuState: ImageSourceState,
    onDismiss: () -> Unit,
    resultKey: String
): @Composable AnimatedVisibilityScope.() -> Unit = {
    PopupMenuContainer {
        ImageSourceMenuItems(menuState, onDismiss, resultKey)
    }
}
