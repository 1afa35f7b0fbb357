package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Provides the current [ButtonSize] to button content.
 */
val defaultLocal = staticCompositionLocalOf<ButtonSize> { error("No ButtonSize provided") }

@Composable
fun LeoButton(
    onClick: () -> Unit,
    modifier: Modifier,
    size: ButtonSize,
    shape: Shape,
    colors: ButtonColors,
    state: ButtonVariant,
    border: BorderStroke?,
    content: @Composable RowScope.() -> Unit,
) {
    // Replaces Material's minimum touch target with the button's own minimum, so the button is not
    // padded beyond that size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides size.minimumButtonSize) {
        // Lets the content read the size through defaultLocal. Reading it outside such a provider
        // throws.
        SizedContainer(size) {
            LeoButtonContent(modifier, size, state, colors, onClick, shape, border, content)
        }
    }
}

/** Provides [size] to [content] through [defaultLocal]. */
@Composable
fun SizedContainer(size: ButtonSize, content: @Composable () -> Unit) {
    CompositionLocalProvider(defaultLocal provides size, content = content)
}

/**
 * The button's body, written from LeoButton's call: a clickable surface in the container and
 * content colours of [colors] with [border], holding [content] in a row padded by [size] and
 * written in its text style. [state] is taken but does not change the look.
 */
@Composable
fun LeoButtonContent(
    modifier: Modifier,
    size: ButtonSize,
    state: ButtonVariant,
    colors: ButtonColors,
    onClick: () -> Unit,
    shape: Shape,
    border: BorderStroke?,
    content: @Composable RowScope.() -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = size.minimumButtonSize),
        shape = shape,
        color = Color(colors.containerColor.toULong()),
        contentColor = Color(colors.contentColor.toULong()),
        border = border,
    ) {
        ProvideTextStyle(size.textStyle) {
            Row(
                modifier = Modifier.padding(PaddingValues(horizontal = size.buttonEdgeHorizontalPaddingForText)),
                horizontalArrangement = Arrangement.spacedBy(size.iconToTextSpacing ?: 0.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
                content = content,
            )
        }
    }
}
