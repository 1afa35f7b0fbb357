/*
 * Builds two Compose pieces styled from AppTheme tokens. The first is a square options button that
 * shows a vertical more icon. The second is a clickable row with an avatar beside an ownership
 * label and a username. The button takes its side length from the size enum and its surface from
 * the style enum, then adds clipping, fill and click handling in one modifier chain. The row's
 * label depends only on the ownership flag.
 */
package app.ui.components

import androidx.compose.material3.Text
import app.ui.components.LeoIcon as Icon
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
import app.theme.AppTheme
import app.ui.design.SpacerHorizontalSmall
import app.ui.design.SpacerVerticalExtraSmall
import app.designsystem.state.Dimens as Spacing
import app.ui5.SpacingSize
import app.ui5.dp
import app.ui.modifiers.gradientBackground

/**
 * The padding default subtracts the size from itself, so it is 0 dp unless a caller passes a
 * value. Padding comes before size, so it grows the box outward: the Default size with 4 dp
 * padding takes up the default side plus 8 dp.
 */
@Composable
fun MoreOptionsButton(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    style: ButtonStyle,
    size: ButtonSize = ButtonSize.Default,
    padding: Dp = size.dp - size.dp,
    enabled: Boolean = true,
    tint: Color = AppTheme.colors.content.primary,
    onClick: () -> Unit,
) {
    // Every style's clip, border and gradient uses this one radius, so the surface, outline and
    // click ripple share the same rounded corners.
    val radius = SpacingSize.Small

    Box(
        modifier =
            modifier
                .padding(padding)
                .size(
                    when (size) {
                        // Each size maps to its own dp value, used for both width and height, so
                        // the box is always square.
                        ButtonSize.Medium -> ButtonSize.Medium.dp
                        ButtonSize.Small -> ButtonSize.Small.dp
                        ButtonSize.Default -> ButtonSize.Default.dp
                    },
                ).then(
                    when (style) {
                        // The clip comes first so the container fill stays inside the rounded
                        // corners, and the 1 dp border is drawn on top with the same shape.
                        ButtonStyle.Outlined ->
                            Modifier
                                .clip(RoundedCornerShape(radius.dp))
                                .background(AppTheme.colors.button.secondary.container)
                                .border(
                                    BorderStroke(1.dp, AppTheme.colors.border.primary),
                                    RoundedCornerShape(radius.dp),
                                )
                        ButtonStyle.Gradient ->
                            Modifier
                                .clip(RoundedCornerShape(radius.dp))
                                .gradientBackground(AppTheme.gradients.primary, RoundedCornerShape(radius.dp))
                        // Transparent draws no fill, but its clip still rounds the clickable area,
                        // so the ripple has the same shape as in the other styles.
                        ButtonStyle.Transparent ->
                            Modifier
                                .clip(RoundedCornerShape(radius.dp))
                                .background(Color.Transparent)
                    },
                ).clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // iconModifier reaches only the icon, while modifier applies to the outer clickable box.
        Icon(R.drawable.ic_more_vertical, tint, null, iconModifier)
    }
}

/**
 * Clip and background come before clickable, so the ripple is rounded. Padding comes after
 * clickable, so a tap on the padding still calls onClick.
 */
@Composable
fun UserRow(
    modifier: Modifier = Modifier,
    username: String,
    avatarUrl: String?,
    isOwn: Boolean,
    onClick: () -> Unit,
) {
    val borderShape = RoundedCornerShape(SpacingSize.Small.dp)
    Row(
        modifier =
            modifier
                .clip(borderShape)
                .background(AppTheme.colors.background.primary)
                .clickable(onClick = onClick)
                .padding(horizontal = Spacing.large, vertical = Spacing.small)
                .fillMaxWidth(),
    ) {
        UserAvatar(username, avatarUrl, Modifier.size(36.dp))
        SpacerHorizontalSmall()
        Column {
            // The label above the name uses only isOwn to choose between the created-by-you and
            // created-by-user strings, and the username is not put into it.
            Text(
                text =
                    stringResource(
                        if (isOwn) R.string.user_row_created_by_you else R.string.user_row_created_by_user,
                    ),
                style = AppTheme.typography.body.small.style,
                color = AppTheme.colors.content.secondary,
            )
            SpacerVerticalExtraSmall()
            Text(
                text = username,
                style = AppTheme.typography.body.small.style,
                color = AppTheme.colors.content.primary,
            )
        }
    }
}
