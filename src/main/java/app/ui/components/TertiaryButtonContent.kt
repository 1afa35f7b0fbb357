/*
 * Draws the body of a tertiary outlined button as a Row with a rounded tertiary-surface
 * background, a 1.dp muted border, inner padding and an optional one-line label. The caller
 * supplies the spacing, alignment and width, and the spacing is turned into a gap by toSpacingDp
 * before going to Arrangement.spacedBy together with the alignment.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.api.SpacingSize
import app.theme.AppTheme

/**
 * Content of the tertiary outlined button: a rounded, muted-bordered row holding the
 * optional single-line label. Start-aligned content gets a trailing weighted spacer.
 *
 * @param spacing gap between the row's children
 * @param horizontalAlignment horizontal alignment of the row's children
 * @param modifier modifier applied to the row
 * @param width width behaviour of the row
 * @param horizontalPadding horizontal padding inside the border
 * @param text label; nothing is drawn for a blank label
 * @param textStyle style of the label
 * @param color color of the label
 */
@Composable
fun RowScope.TertiaryButtonContent(
    spacing: QuasaLorState,
    horizontalAlignment: Alignment.Horizontal,
    modifier: Modifier,
    width: ButtonWidth,
    horizontalPadding: Dp,
    text: String,
    textStyle: TextStyle,
    color: Color
) {
    // One radius feeds both the background shape and the border shape, so the fill and the outline
    // corners line up exactly.
    val cornerRadius: Dp = SpacingSize.Small.dp
    // Modifier order matters here: the minimum size and width are set before background and
    // border, so the outline covers the whole sized box, and padding comes last so it sits inside
    // the border.
    Row(
        modifier = modifier
            .defaultMinSize(
                minWidth = ButtonDimensions.MinWidth,
                minHeight = ButtonDimensions.MinHeight
            )
            .buttonWidth(width)
            .background(AppTheme.colors.surface.tertiary, RoundedCornerShape(cornerRadius))
            // muted border
            .border(
                BorderStroke(1.dp, AppTheme.colors.border.muted),
                RoundedCornerShape(cornerRadius)
            )
            .padding(horizontal = horizontalPadding, vertical = ButtonDimensions.VerticalPadding),
        horizontalArrangement = Arrangement.spacedBy(spacing.toSpacingDp(), horizontalAlignment),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A blank or whitespace-only label adds no child at all, and softWrap = false keeps a
        // shown label on a single line.
        if (text.isNotBlank()) StyledText(
            text = text,
            style = textStyle,
            color = color,
            softWrap = false
        )
        // Only exactly Alignment.Start adds the spacer. Because spacedBy also puts a gap between
        // the label and the spacer, a start-aligned row with a label has one extra spacing gap
        // after the text.
        if (horizontalAlignment == Alignment.Start) {
            // The weighted spacer takes all leftover width, which pins the label to the start
            // whenever the row is wider than its content.
            Spacer(Modifier.weight(1f))
        }
    }
}
