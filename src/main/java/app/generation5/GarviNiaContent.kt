/*
 * Provides two composable slots that read one ContentState: a header item for a lazy list and the
 * body of a column. Both are extension functions, so they can only be called inside those scopes.
 */
package app.generation5

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.compose.DetailRows
import app.theme.ThemeAccessors
import app.ui.components.renderText
import app.ui5.spacerMedium
import app.ui5.spacerXSmall

/**
 * Content slots for the generation detail screen: the header item above the related images
 * and the body of the details accordion.
 */
class GarviNiaContent(
    private val state: ContentState
) {
    @Composable
    fun LazyItemScope.ItemContent() {
        Column {
            // With related generations, the header shows a centered title between a medium and an
            // extra-small spacer. Otherwise only the medium spacer remains, so the top gap stays
            // the same.
            if (state.showRelatedGenerations) {
                spacerMedium()
                renderText(
                    text = stringResource(R.string.related_images),
                    contrast = ThemeAccessors.typography.body.small.regular,
                    mode = ThemeAccessors.colors.text.primary,
                    modifier = Modifier.fillMaxWidth(1f),
                    textAlign = TextAlign.Center,
                )
                spacerXSmall()
            } else {
                spacerMedium()
            }
        }
    }

    @Composable
    fun ColumnScope.AccordionContent() {
        // The rows come straight from the state, and nothing is filtered here.
        DetailRows(state.detailRows)
    }
}
