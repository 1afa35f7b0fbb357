/*
 * The width limit that keeps a page's content readable on wide windows.
 */
package app.ui.util

import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Limits this element to the design system's content width, 600 dp, so text lines stay readable. */
fun Modifier.maxContentWidth(): Modifier = widthIn(max = 600.dp)
