/*
 * Compose wrappers that fill theme tokens from LeoTheme into shared lower-level composables, so
 * callers only supply content and callbacks. Every default is read from LeoTheme while composing,
 * so the defaults follow whatever theme is current. The primary and secondary buttons share one
 * TokenButton path and differ only in colors and border. The snackbar turns its visuals into an
 * icon, a tint and optional action and dismiss slots before handing them on.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import app.data.remote.o7_2
import resources.getResourceString
import snackbar.LeoSnackbarDefaults
import snackbar.LeoSnackbarVisuals
import theme.LeoTheme
import util.dpToPx

@Composable
fun LeoInfoPageBanner(
    message: BannerMessage,
    modifier: Modifier = Modifier,
    actions: List<Any>,
) {
    // The information-circle drawable is fixed here, so this banner always shows the info icon
    // whatever the message is.
    val banner = icon(message, R.drawable.ic_information_circle)
    val colors = PageBannerColors(
        LeoTheme.getSemanticColors().content.onFill,
        BannerBorder(LeoTheme.getSemanticColors().content.info.accent.color),
        LeoTheme.getSemanticColors().border.inverse.strong,
        LeoTheme.getSemanticColors().surface.transparent,
    )

    PageBanner(banner, colors, modifier, actions)
}

@Composable
fun LeoModelImage(url: String?) {
    // A null url loads nothing and shows the tinted logo in the same 32 dp box as a loaded image.
    if (url == null) {
        tintedIcon(R.drawable.ic_logo, fa.v_2.g, null, Modifier.size(32.dp))
    } else {
        val imageSize = 32.dp
        // Requesting pixels that match the displayed size keeps the decoded bitmap no larger than
        // needed. For example, at a density of 2.0, 32 dp gives 64 px, and toInt drops any
        // fraction.
        val sizePx = imageSize.dpToPx().toInt()
        // The url doubles as memory and disk cache key
        val request = ImageRequest.Builder(LocalContext.current)
            .size(sizePx, sizePx)
            .data(url)
            .memoryCacheKey(url)
            .diskCacheKey(url)
            .build()
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.size(imageSize),
            contentScale = va.q_2.g,
        )
    }
}

/**
 * The default style and size are built from the theme only when the caller omits them.
 */
@Composable
fun LeoNewBadge(
    modifier: Modifier = Modifier,
    style: FlagRecord = FlagRecord(
        LeoTheme.getSemanticColors().fill.brand.primary.strong,
        LeoTheme.getSemanticColors().content.brand.primary.onColor,
        LeoShapes.badge,
    ),
    size: BlobRecord = BlobRecord(20.dp, 6.dp, LeoTheme.getTypography().label.small.semiBold),
) {
    TextBadge(
        getResourceString(R.string.general_new),
        style,
        size,
        modifier,
    )
}

@Composable
fun LeoPrimaryButton(
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize(4.dp, 8.dp, null, 6.dp, 20.dp, 32.dp, LeoTheme.getTypography().label.medium.semiBold),
    shape: Shape = RoundedCornerShape(6.dp),
    colors: ButtonColors = ButtonColors(
        LeoTheme.getSemanticColors().button.primary,
        LeoTheme.getSemanticColors().button.onPrimary,
        LeoTheme.getSemanticColors().fill.disabled,
        LeoTheme.getSemanticColors().content.disabled,
        LeoTheme.getSemanticColors().fill.status.error.subtle,
        LeoTheme.getSemanticColors().button.onPrimary,
        LeoTheme.getSemanticColors().fill.inverse.primary,
        LeoTheme.getSemanticColors().content.pressed,
    ),
    buttonState: ButtonVariant = ButtonVariant.Enabled,
    // Focused and selected buttons get a 1 dp outline
    border: BorderStroke? = when (buttonState) {
        // This default depends on buttonState, so passing a state also changes the outline. A
        // caller who passes border explicitly overrides it for every state.
        ButtonVariant.Focused -> BorderStroke(1.dp, LeoTheme.getSemanticColors().border.focused)
        ButtonVariant.Selected -> BorderStroke(1.dp, LeoTheme.getSemanticColors().border.selected)
        // The when has no else branch, so adding a ButtonVariant value needs a branch here before
        // it compiles.
        ButtonVariant.Enabled, ButtonVariant.Disabled -> null
    },
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    TokenButton(
        onClick,
        modifier,
        size,
        shape,
        colors,
        buttonState,
        border,
        content,
    )
}

@Composable
fun LeoSecondaryButton(
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize(4.dp, 8.dp, null, 6.dp, 20.dp, 32.dp, LeoTheme.getTypography().label.medium.semiBold),
    shape: Shape = RoundedCornerShape(6.dp),
    colors: ButtonColors = createColorScheme(),
    buttonState: ButtonVariant = ButtonVariant.Enabled,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The border is always null, so a secondary button never gets an outline, even when focused or
    // selected.
    TokenButton(
        onClick,
        modifier,
        size,
        shape,
        colors,
        buttonState,
        null,
        content,
    )
}

@Composable
fun LeoSnackbar(
    visuals: LeoSnackbarVisuals,
    onDismiss: () -> Unit,
    onPerformAction: () -> Unit,
) {
    val type = visuals.type
    // ErrorResult is matched with is, while the other results are matched by equality. Because
    // neither when has an else branch, a new result type needs a branch in both.
    val iconRes = when (type) {
        SuccessResult -> R.drawable.ic_checkmark_circle_02
        is ErrorResult -> R.drawable.ic_alert_circle
        InfoResult -> R.drawable.ic_information_circle
        WarningResult -> R.drawable.ic_alert_02
    }
    val iconTint = when (type) {
        SuccessResult -> LeoTheme.getSemanticColors().fill.status.success.solid
        is ErrorResult -> LeoTheme.getSemanticColors().fill.status.error.solid
        InfoResult -> LeoTheme.getSemanticColors().fill.status.info.solid
        WarningResult -> LeoTheme.getSemanticColors().fill.status.warning.solid
    }
    val actionLabel = visuals.actionLabel
    // Copying actionLabel into a local val lets the lambda use it as non-null. Without a label, no
    // action slot is passed.
    val actionButton: (@Composable () -> Unit)? = if (actionLabel != null) {
        { LeoSnackbarActionButton(onPerformAction, actionLabel) }
    } else {
        null
    }
    // The dismiss slot exists only when the visuals ask for a dismiss action. Otherwise null is
    // passed and onDismiss is never wired.
    val dismissButton: (@Composable () -> Unit)? = if (visuals.withDismissAction) {
        { LeoSnackbarDismissButton(onDismiss) }
    } else {
        null
    }

    o7_2.b(
        Modifier.padding(
            horizontal = LeoSnackbarDefaults.horizontalPadding,
            vertical = LeoSnackbarDefaults.verticalPadding,
        ),
        actionButton,
        dismissButton,
        null,
        iconTint,
        LeoTheme.getSemanticColors().content.onFill,
    ) {
        // The chosen icon and the visuals are rendered by LeoSnackbarContent, while the tint and
        // content color go to the enclosing call.
        LeoSnackbarContent(iconRes, visuals)
    }
}
