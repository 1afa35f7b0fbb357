/*
 * The padding a screen's scrolling content keeps above and below it, so its first and last items
 * can scroll clear of bars the host draws over the content.
 */
package app.ui.tokens

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The padding above a screen's scrolling content; none unless a host provides it. */
val LocalTopContentPadding = staticCompositionLocalOf { 0.dp }

/** The padding below a screen's scrolling content; none unless a host provides it. */
val LocalBottomContentPadding = staticCompositionLocalOf<Dp> { 0.dp }
