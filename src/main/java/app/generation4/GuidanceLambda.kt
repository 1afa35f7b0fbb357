/*
 * Holds two composable lambdas that a lazy list and an accordion invoke, each reading ContentState
 * at the moment it runs. One draws the related-images header, and the other draws the accordion
 * body from the owner's details.
 */
package app.generation4

import accordion.AccordionBody
import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import components.LeonardoText
import spacing.SectionBottomSpacer
import spacing.SectionTopSpacer
import theme.LeonardoTheme

class GuidanceLambda(private val owner: ContentState) {

    // List item holding the optional, centered "related images" title.
    val relatedImagesItem: @Composable LazyItemScope.() -> Unit = {
        Column {
            if (owner.showRelatedImages) {
                SectionTopSpacer()
                LeonardoText(
                    text = stringResource(R.string.related_images),
                    style = LeonardoTheme.typography.regular.title.small,
                    color = LeonardoTheme.colors.text.primary,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
                SectionBottomSpacer()
            } else {
                // With the title hidden only the top spacer remains, so the gap above the
                // following items stays while the title and its bottom spacer disappear.
                SectionTopSpacer()
            }
        }
    }

    /**
     * Passes owner.details straight to AccordionBody without changing it.
     */
    val accordionContent: @Composable ColumnScope.() -> Unit = {
        AccordionBody(owner.details)
    }
}
