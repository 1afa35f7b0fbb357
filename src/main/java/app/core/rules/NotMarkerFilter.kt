/*
 * Predicate rejecting Marker items and accepting every other item.
 */
package app.core.rules

import androidx.compose.ui.Modifier

object NotMarkerFilter : (Modifier.Item) -> Boolean {
    override fun invoke(item: Modifier.Item): Boolean = item !is Marker
}
