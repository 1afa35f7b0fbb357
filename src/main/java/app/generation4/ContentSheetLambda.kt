package app.generation4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Content shared by the dropdown menu (kinds 0 and 2) and the modal bottom sheet (kinds 1 and others).
fun ContentSheetLambda(
    owner: ContentState,
    content: Function1<String?, Unit>,
    kind: Int
): @Composable ColumnScope.() -> Unit = {
    when (kind) {
        // Kinds 1 and 2 show the delete items. Kind 0 and any unlisted kind show the upscale
        // options.
        0 -> UpscaleOptionsSection(owner.upscaleOptions, content)
        1, 2 -> DeleteVariationItems(owner, content)
        else -> UpscaleOptionsSection(owner.upscaleOptions, content)
    }
}
