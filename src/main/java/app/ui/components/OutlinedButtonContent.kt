/*
 * Builds the row inside the outlined button as a composable lambda. The caller's modifier is
 * padded and passed with the size value through applySizeModifier. It then gets the tertiary
 * background and a 1 dp muted border, both on the small radius, and a minimum size of the given
 * width and ButtonDimens.MinHeight. Gaps between children come from sizeDp(style) under the given
 * alignment.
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

import app.theme.AppColors
import app.theme.Radius
import app.theme.current

/**
 * Content of the outlined (tertiary) button: a single-line label when the text isn't blank,
 * followed by a filling spacer when the content is aligned to the start.
 */
fun outlinedButtonContent(
    style: ChipShape,
    horizontalAlignment: Alignment.Horizontal,
    modifier: Modifier,
    colors: ChipSize,
    width: Dp,
    text: String,
    icon: TextStyle,
    contentColor: Color,
): @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(sizeDp(style), horizontalAlignment),
        verticalAlignment = Alignment.CenterVertically,
        modifier = applySizeModifier(
            modifier.padding(
                horizontal = ButtonDimens.HorizontalPadding,
                vertical = ButtonDimens.VerticalPadding,
            ),
            colors,
        )
            .background(AppColors.current.background.tertiary, RoundedCornerShape(Radius.Small.dp))
            .border(BorderStroke(1.dp, AppColors.current.border.muted), RoundedCornerShape(Radius.Small.dp))
            .defaultMinSize(minWidth = width, minHeight = ButtonDimens.MinHeight),
    ) {
        // Blank text, such as an empty or spaces-only string, adds no text node, so the row holds
        // at most the spacer.
        if (!text.isBlank()) {
            renderText(
                text = text,
                style = icon,
                color = contentColor,
                maxLines = 1,
            )
        }
        // With Start alignment, the weighted spacer takes any width left over, for example when
        // the minimum width exceeds the label, which keeps the label at the leading edge. Other
        // alignments leave placement to the arrangement.
        if (horizontalAlignment == Alignment.Start) {
            Spacer(Modifier.weight(1f))
        }
    }
}
