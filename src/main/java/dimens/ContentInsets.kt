/*
 * The insets a screen's content keeps clear of, beyond the safe drawing area the screen pads by
 * itself (a bottom bar drawn over the screen, say).
 */
package dimens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.staticCompositionLocalOf

/** The content insets of the current screen; none unless a host provides them. */
val LocalContentInsets = staticCompositionLocalOf { WindowInsets(0, 0, 0, 0) }
