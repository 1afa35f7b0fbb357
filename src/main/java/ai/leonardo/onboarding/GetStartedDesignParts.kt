/*
 * The design pieces the get-started screen (GetStartedScreenKt) draws with, under the names it
 * calls them by: texts and icons in the theme's colours, spacers, the checkboxes, the link text of
 * the terms, the primary button, the username field with its status line, the suggestion chips,
 * the close button, the logo, the exit dialog and the snackbar of the screen's message. Each is
 * built on the app's design system (app.ui.components, app.designsystem.state) or on Material 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ai.leonardo.onboarding

import ai.leonardo.leonardo.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.api.LoadingFieldResult
import app.api.ParcelableState
import app.api.ResourceTextSource
import app.api.ResourceTextValue
import app.api.StringTextSource
import app.api.StringTextValue
import app.api.TextFieldState
import app.designsystem.state.Dimens
import app.theme.AppTheme
import app.theme.StatusVariant2
import app.theme.SurfaceColors
import app.ui.components.AppComponents
import app.ui.components.AppDialog
import app.ui.components.ButtonSize
import app.ui.components.PrimaryButton
import designsystem.LocalSnackbarHostConfig

/** The smallest square spacer of the design system. */
@Composable
internal fun spacerXXSmall() = app.designsystem.state.SpacerXXSmall()

/** The square spacer of the medium spacing token. */
@Composable
internal fun spacerMedium() = app.designsystem.state.SpacerMedium()

/** The square spacer of the large spacing token. */
@Composable
internal fun spacerLarge() = app.designsystem.state.SpacerLarge()

/** Pads the content from the screen's left and right edges by the screen padding token. */
internal fun Modifier.screenPadding(): Modifier = padding(horizontal = Dimens.screenPadding)

/** A status colour pair's main tone ([StatusVariant2.default]), as the error texts read it. */
internal val StatusVariant2.primary: Color get() = `default`

/** The surfaces of interactive elements (the username field's regenerate button). */
internal class InteractiveSurfaces(
    /** Surface of a primary interactive element: the theme's primary interactive colour. */
    val primary: Color,
)

/** The surfaces of interactive elements, taken from the current theme's interactive colours. */
internal val SurfaceColors.interactive: InteractiveSurfaces
    @Composable @ReadOnlyComposable get() = InteractiveSurfaces(AppTheme.colors.interactive.primary.default)

/** Draws the drawable [iconRes] in [tint]. */
@Composable
internal fun icon(iconRes: Int, tint: Color, contentDescription: String?, modifier: Modifier = Modifier) =
    app.ui.components.icon(iconRes, tint, contentDescription, modifier)

/**
 * Shows [text] in [style] and [color]; by default the style and colour of the enclosing content
 * (a button's label, say).
 */
@Composable
internal fun text(
    text: String,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    modifier: Modifier = Modifier,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = Text(text, modifier, color, style = style, onTextLayout = onTextLayout)

/** Shows styled [text] (bold parts, say) in [style] and [color]. */
@Composable
internal fun text(
    text: AnnotatedString,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    modifier: Modifier = Modifier,
) = Text(text, modifier, color, style = style)

/**
 * [text] with the first occurrence of each of [boldTexts] in the weight of [boldTextStyle]; a
 * [color] other than [Color.Unspecified] also colours those parts.
 */
internal fun withBoldText(color: Color, text: String, boldTexts: List<String>, boldTextStyle: TextStyle): AnnotatedString {
    val style = if (color != Color.Unspecified) {
        SpanStyle(color = color, fontWeight = boldTextStyle.fontWeight)
    } else {
        SpanStyle(fontWeight = boldTextStyle.fontWeight)
    }
    return buildAnnotatedString {
        append(text)
        for (part in boldTexts) {
            val start = text.indexOf(part)
            if (part.isNotEmpty() && start >= 0) addStyle(style, start, start + part.length)
        }
    }
}

/** A checkbox in the theme's colours; [isError] draws its unchecked box in the error colour. */
@Composable
internal fun Checkbox(checked: Boolean, isError: Boolean = false, onCheckedChange: (Boolean) -> Unit) {
    val colors = AppTheme.colors
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = CheckboxDefaults.colors(
            checkedColor = colors.interactive.primary.default,
            uncheckedColor = if (isError) colors.text.status.error.default else colors.border.primary,
            checkmarkColor = colors.text.primary,
        ),
    )
}

/**
 * Shows [text] in [color] with each of [texts] (its first occurrence in [text]) underlined and
 * clickable: a tap calls [onClick] with that part.
 */
@Composable
internal fun ClickableTexts(
    text: String,
    color: Color,
    texts: List<String>,
    textAlign: TextAlign,
    onClick: (String) -> Unit,
) {
    val linkStyles = TextLinkStyles(SpanStyle(color = color, textDecoration = TextDecoration.Underline))
    val annotated = buildAnnotatedString {
        append(text)
        for (part in texts) {
            val start = text.indexOf(part)
            if (part.isEmpty() || start < 0) continue
            addLink(LinkAnnotation.Clickable(part, linkStyles) { onClick(part) }, start, start + part.length)
        }
    }
    Text(annotated, color = color, style = AppTheme.typography.body.small.regular.copy(textAlign = textAlign))
}

/** The primary button sized by [style] (a [ButtonSize], as app.ui.components.ButtonSizing builds one). */
@Composable
internal fun PrimaryActionButton(
    modifier: Modifier = Modifier,
    style: ButtonSize,
    shape: Shape = RoundedCornerShape(50),
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = PrimaryButton(modifier, style, shape, true, onClick, content)

/** A horizontal divider line in [color]. */
@Composable
internal fun Divider(color: Color) = HorizontalDivider(color = color)

/**
 * Asks whether to leave the sign-up: [onConfirm] leaves, [onDismiss] stays (also on a tap outside
 * or a back press).
 */
@Composable
internal fun ExitConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AppDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { text(stringResource(R.string.auth_signup_exit_confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { text(stringResource(R.string.auth_signup_exit_dismiss)) } },
        title = { text(stringResource(R.string.dialog_exit_signup_title)) },
        text = { text(stringResource(R.string.dialog_exit_signup_text)) },
    )
}

/** The text a message or field status holds; null for a status without text (a check running). */
@Composable
internal fun messageText(message: ParcelableState): String? = when (message) {
    is ResourceTextSource -> stringResource(message.resourceId)
    is ResourceTextValue -> stringResource(message.resourceId)
    is StringTextSource -> message.stringText
    is StringTextValue -> message.stringText
    else -> null
}

/**
 * Shows [message] in the root UI's snackbar host; once the snackbar is gone (its time is up, or
 * it was swiped away), [onDismiss] runs. Nothing shows while [message] is null.
 */
@Composable
internal fun MessageSnackbar(message: ParcelableState?, onDismiss: () -> Unit) {
    val shown = message?.let { messageText(it) } ?: return
    val host = LocalSnackbarHostConfig.current.hostState
    LaunchedEffect(message) {
        host.showSnackbar(shown)
        onDismiss()
    }
}

/**
 * The username field: [value]'s text with [placeholder], and below it the field's status, an
 * error ([ResourceTextSource]) in the error colour or a confirmation ([ResourceTextValue]) in the
 * success colour; a small spinner shows while a check runs ([LoadingFieldResult]). The keyboard's
 * done key calls [onImeAction].
 */
@Composable
internal fun TextField(
    value: TextFieldState,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    onImeAction: () -> Unit,
    placeholder: String,
    enabled: Boolean = true,
) {
    val colors = AppTheme.colors
    val status = value.fieldStateResult
    val statusText = status?.let { messageText(it) }
    val isError = status is ResourceTextSource
    val trailingDrawable = value.trailingDrawable
    OutlinedTextField(
        value = value.text,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = AppTheme.typography.body.medium.regular,
        placeholder = { text(placeholder, color = colors.text.tertiary) },
        trailingIcon = when {
            status is LoadingFieldResult -> {
                { CircularProgressIndicator(Modifier.size(16.dp), color = colors.text.primary, strokeWidth = 2.dp) }
            }
            trailingDrawable != null -> {
                { icon(trailingDrawable, colors.text.primary, value.trailingDrawableContentDescription?.let { stringResource(it) }) }
            }
            else -> null
        },
        supportingText = statusText?.let { shown ->
            {
                text(
                    shown,
                    style = AppTheme.typography.body.small.regular,
                    color = if (isError) colors.text.status.error.default else colors.text.status.success.default,
                )
            }
        },
        isError = isError,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onImeAction() }),
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
        colors = AppComponents.buildTypographyStyle(colors.border.focus),
    )
}

/** A rounded chip showing [text]; a tap calls [onClick]. */
@Composable
internal fun ButtonChip(text: String, onClick: () -> Unit) {
    Box(
        Modifier
            .clip(CircleShape)
            .background(AppTheme.colors.surface.secondary)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    ) {
        text(text, style = AppTheme.typography.body.small.medium, color = AppTheme.colors.text.primary)
    }
}

/** The close (×) button at the top of a screen; a tap calls [onClick]. */
@Composable
internal fun showCloseButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        icon(R.drawable.ic_close, AppTheme.colors.text.primary, null)
    }
}

/** The forms of the app's logo. */
internal enum class LogoVariant(
    /** The logo's drawable. */
    val drawable: Int,
) {
    /** The logo with the app's name, as headers show it. */
    Wordmark(R.drawable.ic_logo),
}

/** The app's logo in the form [variant], centred across the width. */
@Composable
internal fun Logo(variant: LogoVariant) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Image(painterResource(variant.drawable), contentDescription = null, modifier = Modifier.height(32.dp))
    }
}
