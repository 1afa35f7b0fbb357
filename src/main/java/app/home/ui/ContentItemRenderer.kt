/*
 * Builds the LazyList item content for the home feed from a Content and a render kind.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

fun ContentItemRenderer(
    content: Content,
    onEvent: (HomeEvent) -> Unit,
    renderKind: Int,
): @Composable LazyItemScope.() -> Unit = {
    when (renderKind) {
        // Kind 0 shows seasonal blueprints when Content carries them and falls back to the
        // featured section when that field is null.
        0 -> {
            val seasonalBlueprintsUiState = content.seasonalBlueprints
            if (seasonalBlueprintsUiState != null) {
                SeasonalBlueprints(
                    state = seasonalBlueprintsUiState,
                    onEvent = onEvent,
                )
            } else {
                FeaturedSection(
                    content = content,
                    onEvent = onEvent,
                )
            }
        }

        else -> {
            // Every render kind other than 0 draws the generations section.
            GenerationsSection(
                content = content,
                onEvent = onEvent,
            )
        }
    }
}
