/*
 * Lays out the compact top-up screen as one vertically scrolling column, with a header above the
 * top-up content. BoxWithConstraints supplies the available width and height. From these it
 * derives a minimum header height and a minimum height for the inner column, so that on a tall
 * screen the header stretches to fill whatever space the content leaves.
 */
package app.topup2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.designsystem.Dimens

@Composable
fun TopUpCompactLayout(
    modifier: Modifier = Modifier,
    bottomInset: Dp,
    state: TopUpUiState.Content,
    onAction: (TopUpAction) -> Unit,
) {
    BoxWithConstraints(modifier = modifier) {
        // The bottom padding is applied inside the scrolling column, so the last content can
        // scroll clear of the bottom inset.
        val bottomPadding = bottomInset + Dimens.bottomSpacing
        // The header is at least as tall as a 4:3 area of the available width
        val headerMinHeight = maxWidth / 1.3333334f
        // Worked example: with a maxHeight of 800dp and a bottomPadding of 48dp, the inner column
        // is at least 752dp tall, which fills the visible area above the padding.
        val contentMinHeight = maxHeight - bottomPadding
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(bottom = bottomPadding),
        ) {
            // Inside verticalScroll the height is unbounded, so this minimum is the space the
            // header's weight(1f) divides. The header gets what TopUpContent leaves, but never
            // less than headerMinHeight (270dp on a 360dp-wide screen).
            Column(modifier = Modifier.heightIn(min = contentMinHeight)) {
                TopUpHeader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .heightIn(min = headerMinHeight),
                    isCompact = true,
                )
                // animateContentSize animates height changes in the content as the state changes.
                TopUpContent(
                    state = state,
                    onAction = onAction,
                    modifier = Modifier
                        .animateContentSize()
                        .padding(
                            horizontal = Dimens.contentHorizontalPadding,
                            vertical = Dimens.contentVerticalPadding,
                        ),
                )
            }
        }
    }
}
