/*
 * Maps an integer kind to a column-scope composable for a sheet, passing the same onAction to
 * every branch. The upscale branch receives only the state's upscaleOptions, while the menu branch
 * receives the whole state.
 */
package garvinia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Kinds 0 and 3 show the upscale options, kinds 1 and 2 the full options menu.
internal fun SheetContent(
    menuItems: GenerationUiState,
    onAction: Function1<Any?, Any?>,
    kind: Int,
): @Composable ColumnScope.() -> Unit = when (kind) {
    0 -> {
        { UpscaleOptionsSection(menuItems.upscaleOptions, onAction) }
    }
    1 -> {
        { GenerationOptionsMenu(menuItems, onAction) }
    }
    // Every kind other than 0, 1 or 2, not only 3, falls through to the upscale options.
    2 -> {
        { GenerationOptionsMenu(menuItems, onAction) }
    }
    else -> {
        { UpscaleOptionsSection(menuItems.upscaleOptions, onAction) }
    }
}
