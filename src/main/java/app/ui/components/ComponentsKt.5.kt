/*
 * Provides small Compose pieces shared by several screens: a tappable user row, three kinds of
 * small tag, and factories that fill colour holders from AppTheme. Every colour, type style and
 * spacing value is read from AppTheme or the Spacing and Radius tokens during composition, so the
 * output follows the active theme. For the same reason, the colour factories can only be called
 * from composable code. The file is part of the ComponentsKt multi-file facade, so its top-level
 * functions compile into that one JVM class.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import ai.leonardo.core.presentation.blurredBackground
import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import blur.BlurState
import blur.rememberBlurState
import design.Emphasis
import design.HighlightEmphasis
import design.HorizontalSpacer
import design.MediumEmphasis
import design.Radius
import app.designsystem.state.Dimens as Spacing
import design.VerticalSpacer
import shapes.roundedClip
import shapes.shapeOf
import theme.AppTheme

@Composable
fun UserRow(
    modifier: Modifier = Modifier,
    username: String,
    avatarUrl: String?,
    isCreatedByYou: Boolean,
    onClick: () -> Unit,
) {
    // Modifier order matters here: clipping before background and clickable keeps both the fill
    // and the click ripple inside the rounded corners, and padding after clickable makes the inset
    // area tappable too.
    Row(
        modifier = modifier
            .roundedClip(Radius.Small)
            .background(AppTheme.colors.surface.primary)
            .clickable(onClick = onClick)
            .padding(horizontal = Spacing.large, vertical = Spacing.small)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UserAvatar(username, avatarUrl, Modifier.size(36.dp))
        HorizontalSpacer()
        Column {
            // The caption picks one of two string resources from isCreatedByYou and uses the
            // secondary content colour, so it reads as a label above the username.
            StyledText(
                stringResource(
                    if (isCreatedByYou) R.string.user_row_created_by_you else R.string.user_row_created_by_user
                ),
                AppTheme.typography.label.large.regular,
                AppTheme.colors.content.secondary,
            )
            VerticalSpacer()
            StyledText(
                username,
                AppTheme.typography.label.large.regular,
                AppTheme.colors.content.primary,
            )
        }
    }
}

/**
 * The blur is added after the rounded clip, so it stays inside the XSmall corners. Padding comes
 * last, so the blurred area also covers the inset around the text.
 */
@Composable
fun showVideoDurationTag(
    text: String,
    modifier: Modifier,
    hazeState: BlurState = rememberBlurState(),
) {
    StyledText(
        text,
        AppTheme.typography.label.medium.bold,
        AppTheme.colors.content.primary,
        modifier
            .roundedClip(Radius.XSmall)
            .blurredBackground(hazeState)
            .padding(horizontal = Spacing.small, vertical = Spacing.extraSmall),
    )
}

// Shows a branding icon centred inside a small rounded tag.
@Composable
fun showBrandingTag(
    iconRes: Int,
    modifier: Modifier = Modifier,
    shape: Shape = shapeOf(Radius.XSmall),
) {
    // Clip and background take the same shape, so the fill matches the clipped outline whether the
    // caller keeps the default XSmall rounding or passes another shape.
    Box(
        modifier = modifier
            .clip(shape)
            .background(AppTheme.colors.surface.elevated.secondary, shape),
        contentAlignment = Alignment.Center,
    ) {
        // A 24dp icon with 2dp padding on each side makes the tag's content 28dp square.
        AppIcon(
            iconRes,
            AppTheme.colors.content.primary,
            null,
            Modifier.padding(2.dp).size(24.dp),
        )
    }
}

@Composable
fun componentColors(
    containerColor: Color = AppTheme.colors.accent.brand.primary,
    contentColor: Color = AppTheme.colors.content.primary,
): ComponentColors {
    // The six fixed tokens are passed by position, so their order must match the ComponentColors
    // constructor. Only the container and content colours can be changed by the caller.
    return ComponentColors(
        containerColor,
        contentColor,
        AppTheme.colors.surface.disabled,
        AppTheme.colors.content.disabled,
        AppTheme.colors.accent.brand.primary,
        AppTheme.colors.content.onAccent.bold.primary,
        AppTheme.colors.surface.elevated.primary,
        AppTheme.colors.content.inverse,
    )
}

// Content colour for the given emphasis level.
@Composable
fun resolveContentColor(
    resolved: Emphasis,
): Color {
    // Any Emphasis other than the two matched subtypes falls back to the primary content colour.
    return when (resolved) {
        is HighlightEmphasis -> AppTheme.colors.content.onAccent.muted.primary
        is MediumEmphasis -> AppTheme.colors.content.secondary
        else -> AppTheme.colors.content.primary
    }
}

@Composable
fun GenericTag(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.typography.label.small.bold,
) {
    // The background repeats the XSmall radius that roundedClip uses, so the fill lines up with
    // the clip. maxLines = 1 keeps the tag on a single line.
    StyledText(
        text,
        style,
        AppTheme.colors.content.tag.bold.primary,
        modifier
            .roundedClip(Radius.XSmall)
            .background(
                AppTheme.colors.surface.neutral.bold.secondary,
                RoundedCornerShape(Radius.XSmall.size),
            )
            .padding(horizontal = Spacing.small, vertical = Spacing.extraSmall),
        maxLines = 1,
    )
}

@Composable
fun defaultBadgeColors(): BadgeColors {
    // Subtle neutral surface and tag content colours are paired with BadgeStyle.Default. They are
    // read from the theme, so this call must run inside composition.
    return BadgeColors(
        AppTheme.colors.surface.neutral.subtle.secondary,
        AppTheme.colors.content.tag.subtle.primary,
        BadgeStyle.Default,
    )
}
