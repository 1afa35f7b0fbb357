/*
 * Supplies the default pieces of an alert dialog: a title, plain or annotated body text, and three
 * text-button actions. Each function only forwards its arguments to a text or button composable.
 * Defaults for style, color and label are read from LeoTheme and string resources at the call
 * site, so callers override only what differs.
 */
package app.core2

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.codec.AnnotatedText
import components.Text
import theme.LeoTheme

data object LeoAlertDialogDefaults {
    /**
     * Title uses the emphasized large body style in the primary text color. Content and
     * AnnotatedContent use the regular medium style in the secondary color.
     */
    @Composable
    fun Title(
        text: String,
        style: TextStyle = LeoTheme.typography.emphasized.body.large,
        color: Color = LeoTheme.colors.text.primary,
        textAlign: TextAlign = TextAlign.Start,
    ) {
        Text(
            text = text,
            style = style,
            color = color,
            textAlign = textAlign,
        )
    }

    @Composable
    fun Content(
        text: String,
        style: TextStyle = LeoTheme.typography.regular.body.medium,
        color: Color = LeoTheme.colors.text.secondary,
        textAlign: TextAlign = TextAlign.Start,
    ) {
        Text(
            text = text,
            style = style,
            color = color,
            textAlign = textAlign,
        )
    }

    /**
     * Has the same defaults as Content but takes an AnnotatedString, which is rendered through
     * AnnotatedText instead of Text.
     */
    @Composable
    fun AnnotatedContent(
        text: AnnotatedString,
        style: TextStyle = LeoTheme.typography.regular.body.medium,
        color: Color = LeoTheme.colors.text.secondary,
        textAlign: TextAlign = TextAlign.Start,
    ) {
        AnnotatedText(
            text = text,
            style = style,
            color = color,
            textAlign = textAlign,
        )
    }

    /**
     * The label defaults to the localized general_ok string in the accent color. The label style
     * is fixed here and cannot be passed in, unlike the text helpers above.
     */
    @Composable
    fun ConfirmDialog(
        text: String = stringResource(R.string.general_ok),
        color: Color = LeoTheme.colors.accent.main,
        onConfirm: () -> Unit,
    ) {
        leoTextButton(
            text = text,
            style = LeoTheme.typography.regular.label.large,
            color = color,
            onClick = onConfirm,
        )
    }

    /**
     * Is styled with the error status color by default. The callback passed as onDismiss becomes
     * the button's click handler.
     */
    @Composable
    fun DeleteDialog(
        text: String = stringResource(R.string.general_delete),
        color: Color = LeoTheme.colors.text.status.error.main,
        onDismiss: () -> Unit,
    ) {
        leoTextButton(
            text = text,
            style = LeoTheme.typography.regular.label.large,
            color = color,
            onClick = onDismiss,
        )
    }

    @Composable
    fun CancelDialog(
        text: String = stringResource(R.string.general_cancel),
        color: Color = LeoTheme.colors.text.primary,
        onDismiss: () -> Unit,
    ) {
        leoTextButton(
            text = text,
            style = LeoTheme.typography.regular.label.large,
            color = color,
            onClick = onDismiss,
        )
    }
}
