/*
 * The secondary (outlined) button with caller-given dimensions, as the home screen's get-started
 * banner draws it.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * A button's measures: the gap between icon and label ([contentSpacing]), the side padding, an
 * optional minimum width, the corner radius, the icon size, the height and the label's style.
 */
data class ButtonDimensions(
    val contentSpacing: Dp,
    val horizontalPadding: Dp,
    val minWidth: Dp?,
    val cornerRadius: Dp,
    val iconSize: Dp,
    val height: Dp,
    val textStyle: TextStyle,
)

/** An outlined button of [dimensions] running [onClick]; [content] is its label row. */
@Composable
fun secondaryButton(
    dimensions: ButtonDimensions,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .height(dimensions.height)
            .let { if (dimensions.minWidth != null) it.defaultMinSize(minWidth = dimensions.minWidth) else it },
        enabled = enabled,
        shape = RoundedCornerShape(dimensions.cornerRadius),
        contentPadding = PaddingValues(horizontal = dimensions.horizontalPadding),
    ) {
        ProvideTextStyle(dimensions.textStyle) {
            androidx.compose.foundation.layout.Row(
                horizontalArrangement = Arrangement.spacedBy(dimensions.contentSpacing),
                content = content,
            )
        }
    }
}
