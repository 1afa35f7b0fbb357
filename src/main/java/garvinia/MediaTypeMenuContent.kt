/*
 * Produces a column-scope composable that draws one menu button from the label list, with a
 * Dispatcher click handler built from onSelect and menuState and remembered per onSelect. The
 * label list must be non-empty, because first() and last() throw on an empty list.
 */
package garvinia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.components.LeoComponents

// Builds one of the two media type menu entries; kind 0 shows the first label, any other kind the last one.
internal fun MediaTypeMenuContent(
    labels: ArrayList<String>,
    onSelect: Function1<Any?, Any?>,
    menuState: MutableState<Boolean>,
    kind: Int,
): @Composable ColumnScope.() -> Unit = when (kind) {
    0 -> {
        {
            // The first-label button's Dispatcher gets 1, while the last-label one gets 0.
            val onClick = remember(onSelect) { Dispatcher(onSelect, menuState, 1) }
            LeoComponents.MenuButton(labels.first(), onClick = onClick)
        }
    }
    else -> {
        {
            val onClick = remember(onSelect) { Dispatcher(onSelect, menuState, 0) }
            LeoComponents.MenuButton(labels.last(), onClick = onClick)
        }
    }
}
