/*
 * The height of the top bar a page draws, handed down to the page's content so that the content
 * can start below the bar (the design system's top bars provide it, measured).
 */
package app.ui.dimens

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The measured height of the enclosing top bar, with its insets and bottom content; 0 dp outside one. */
val LocalTopAppBarHeight: ProvidableCompositionLocal<Dp> = compositionLocalOf { 0.dp }
