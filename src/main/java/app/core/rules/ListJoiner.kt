/*
 * Fold step that joins items with commas, with no separator before the first.
 */
package app.core.rules

import androidx.compose.ui.Modifier

object ListJoiner : (String, Modifier.Item) -> String {
    override fun invoke(sofar: String, item: Modifier.Item): String = when {
        sofar.isEmpty() -> "$item"
        else -> "$sofar, $item"
    }
}
