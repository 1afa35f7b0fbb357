/*
 * Draws two reusable Compose pieces: a square tappable icon button, and a clickable row that shows
 * a user's avatar beside a caption and their name. The button builds its look by chaining
 * modifiers in a fixed order: outer padding, then a fixed size, then a rounded style, and only
 * then clickability. Because of that order, the style and the click ripple stay inside the sized,
 * clipped square. The row stacks a localized caption over the username, next to a 36dp avatar.
 * Both read their colors, type and shapes from AppTheme.
 */
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.configuration.HorizontalSpacer
import app.configuration.ShapeSize
import app.designsystem.state.Dimens as Spacing
import app.configuration.VerticalSpacer
import app.theme.AppTheme
import app.ui.glass.glassBackground

/**
 * Always shows the vertical-more icon. The padding default is 0dp, because size.dp minus itself is
 * zero. Padding is applied before size, so it adds untappable space outside the button: with 8dp
 * padding, the footprint is the button's size plus 16dp on each axis.
 */
@Composable
fun LeoIconButton(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    style: IconButtonStyle,
    size: IconButtonSize = IconButtonSize.Default,
    padding: Dp = size.dp - size.dp,
    enabled: Boolean = true,
    tint: Color = AppTheme.colors.text.primary,
    onClick: () -> Unit,
) {
    val paddedModifier = modifier.padding(padding)
    // Every branch resolves to the chosen size's own dp value.
    val sizedModifier = when (size) {
        IconButtonSize.Default -> paddedModifier.size(IconButtonSize.Default.dp)
        IconButtonSize.Medium -> paddedModifier.size(IconButtonSize.Medium.dp)
        IconButtonSize.Small -> paddedModifier.size(IconButtonSize.Small.dp)
    }
    // Every style clips to the same small rounded shape, so background, border and ripple share
    // one outline. Transparent draws nothing, but its clip still shapes the ripple.
    val styleModifier = when (style) {
        IconButtonStyle.Outlined -> Modifier
            .clip(RoundedCornerShape(ShapeSize.Small.dp))
            .background(AppTheme.colors.surface.raised.primary)
            .border(BorderStroke(1.dp, AppTheme.colors.border.primary), RoundedCornerShape(ShapeSize.Small.dp))
        IconButtonStyle.Glass -> Modifier
            .clip(RoundedCornerShape(ShapeSize.Small.dp))
            .glassBackground(AppTheme.glass.regular, RoundedCornerShape(ShapeSize.Small.dp))
        IconButtonStyle.Transparent -> Modifier
            .clip(RoundedCornerShape(ShapeSize.Small.dp))
            .background(Color.Transparent)
    }

    // clickable comes last, so a disabled button keeps its style but ignores taps.
    Box(
        modifier = sizedModifier
            .then(styleModifier)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        LeoIcon(R.drawable.ic_more_vertical, tint, null, iconModifier)
    }
}


@Composable
fun UserRow(
    modifier: Modifier = Modifier,
    username: String,
    userImageName: String,
    isCurrentUser: Boolean,
    onClick: () -> Unit,
) {
    // clickable sits before padding, so the padded margin is tappable too. fillMaxWidth follows
    // padding, so the row fills the parent's width with the padding kept inside it.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(ShapeSize.Small.dp))
            .background(AppTheme.colors.background.primary)
            .clickable(onClick = onClick)
            .padding(horizontal = Spacing.medium, vertical = Spacing.small)
            .fillMaxWidth(),
    ) {
        UserAvatar(username, userImageName, Modifier.size(36.dp))
        HorizontalSpacer()
        Column {
            // The caption picks the created-by-you or created-by-user string from isCurrentUser,
            // and the username appears beneath it.
            LeoText(
                stringResource(
                    if (isCurrentUser) R.string.user_row_created_by_you else R.string.user_row_created_by_user
                ),
                AppTheme.typography.body.small.regular,
                AppTheme.colors.text.tertiary,
            )
            VerticalSpacer()
            LeoText(
                username,
                AppTheme.typography.body.small.regular,
                AppTheme.colors.text.primary,
            )
        }
    }
}
