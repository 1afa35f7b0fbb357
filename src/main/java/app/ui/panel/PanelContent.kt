/*
 * Wraps content in a full-width, centered column that acts as a selectable tab, and invoke lets
 * callers write PanelContent(...) as if it were a function.
 */
package app.ui.panel

import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object PanelContent {
    @Composable
    operator fun invoke(modifier: Modifier, expanded: Boolean, shape: Indication, selected: Boolean, alignment: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        // The arguments map by position to selected, interactionSource, indication, enabled, role
        // and onClick. So expanded marks the tab selected, selected decides whether it is enabled,
        // and alignment runs on click.
        val clickableModifier = modifier.selectable(expanded, null, shape, selected, Role.Tab, alignment).fillMaxWidth()
        Column(modifier = clickableModifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            content()
        }
    }
}
