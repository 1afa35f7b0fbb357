/*
 * The modifier that keeps a screen's content clear of the system bars and display cutouts; the
 * upload overlay applies it after its dimmed background, so the dim covers the whole screen while
 * the content stays inside the safe area.
 */
package core

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/** Pads this modifier's content by the screen's safe-drawing insets (system bars and cutouts). */
fun Modifier.withScreenInsets(): Modifier = this.safeDrawingPadding()
