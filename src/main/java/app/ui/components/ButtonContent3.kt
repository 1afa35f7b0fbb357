/*
 * Draws a button's row content by kind, casting params to the matching item: kinds 0 and 1 draw a
 * primary button with text and icon, and any other kind draws a ghost button with text only.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class ButtonContent3(private val params: ButtonItem, private val kind: Int) {
	@Composable
	operator fun RowScope.invoke() {
        when (kind) {
            0 -> {
                val item = params as PrimaryItem
                UiComponents.leoPrimaryButton(item.text, item.icon)
            }
            1 -> {
                val item = params as SecondaryAction
                UiComponents.leoPrimaryButton(item.text, item.icon)
            }
            else -> {
                val item = params as GhostItem
                UiComponents.leoGhostButton(item.text)
            }
        }
    }
}
