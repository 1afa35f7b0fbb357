/*
 * The design system's basic pieces under the render* names the profile screen calls them by: text,
 * icon, buttons, chip, avatar, loading container and scaffold. Most forward to app.ui.components;
 * the outlined button at a given size, the chip and the avatar are drawn here.
 */
package components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.components.ButtonShapes
import app.ui.components.ButtonSize
import app.ui.components.FilledButtonStyle
import app.ui.components.PrimaryButtonStyle

/** The standard button size: 48dp tall, large semi-bold label. */
@Composable
fun defaultButtonSize(): ButtonSize =
    ButtonSize(6, 16, null, 8, 32, 48, AppTheme.typography.body.large.semiBold)

/** Shows [text] as app.ui.components.AppText does. */
@Composable
fun renderText(
    text: String,
    style: TextStyle = AppTheme.typography.text.m.normal,
    color: Color = AppTheme.colors.foreground.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = app.ui.components.AppText(text, style, color, modifier, textAlign, maxLines = maxLines, overflow = overflow)

/** Draws the drawable [iconRes] in [tint], as app.ui.components.AppIcon does. */
@Composable
fun renderIcon(
    @DrawableRes iconRes: Int,
    tint: Color,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) = app.ui.components.AppIcon(iconRes, tint, contentDescription, modifier)

/** The filled button at [size], as app.ui.components.primaryButton draws it. */
@Composable
fun renderPrimaryButton(
    modifier: Modifier = Modifier,
    size: ButtonSize,
    shape: Shape = ButtonShapes.Default,
    style: FilledButtonStyle = PrimaryButtonStyle,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = app.ui.components.primaryButton(modifier, size, shape, style, onClick, content)

/** The outlined button's colours with [containerColor] behind the label (transparent, say). */
@Composable
fun secondaryButtonColors(containerColor: Color): ButtonColors =
    ButtonDefaults.outlinedButtonColors(
        containerColor = containerColor,
        contentColor = AppTheme.colors.text.primary,
    )

/**
 * The outlined (secondary) button at [size] in [colors], running [onClick]; [content] is laid out
 * in a row in the size's text style.
 */
@Composable
fun renderSecondaryButton(
    modifier: Modifier = Modifier,
    size: ButtonSize,
    shape: Shape = ButtonShapes.Default,
    colors: ButtonColors = secondaryButtonColors(Color.Transparent),
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = size.minimumButtonSize),
        shape = shape,
        colors = colors,
        contentPadding = PaddingValues(horizontal = size.buttonEdgeHorizontalPaddingForText),
    ) {
        ProvideTextStyle(size.textStyle) {
            androidx.compose.foundation.layout.Row(
                horizontalArrangement = Arrangement.spacedBy(size.iconToTextSpacing ?: size.iconPadding),
                verticalAlignment = Alignment.CenterVertically,
                content = content,
            )
        }
    }
}

/** A small pill showing [text] (a plan's name, say). */
@Composable
fun renderChip(text: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(AppTheme.colors.surface.secondary)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        app.ui.components.AppText(
            text = text,
            style = AppTheme.typography.body.small.semiBold,
            color = AppTheme.colors.text.primary,
            maxLines = 1,
        )
    }
}

/**
 * A round avatar for the user [username] ([userId] names the same user): the username's first
 * letter on a filled circle.
 */
@Composable
fun renderAvatar(username: String, userId: String?, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(AppTheme.colors.surface.accent.primary.subtle),
        contentAlignment = Alignment.Center,
    ) {
        app.ui.components.AppText(
            text = username.take(1).uppercase(),
            style = AppTheme.typography.body.large.semiBold,
            color = AppTheme.colors.text.primary,
            maxLines = 1,
        )
    }
}

/** A full-size container centring [content] (a progress indicator, say), as LoadingContainer does. */
@Composable
fun renderContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    app.ui.components.LoadingContainer(modifier, content)

/** The screen scaffold with a top bar, the content and an overlay drawn above both. */
@Composable
fun renderScaffold(
    topBar: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    overlay: @Composable () -> Unit = {},
) = app.ui.components.AppScaffold(modifier = modifier, topBar = topBar, content = content, overlay = overlay)
