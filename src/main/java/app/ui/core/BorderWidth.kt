/*
 * Border widths of the design system.
 */
package app.ui.core

import androidx.compose.ui.unit.dp

/** Border widths: [selected] outlines a chosen tile. */
object BorderWidth {
    val selected = 2.dp
}
