/*
 * Supplies default buttons and text blocks for Leo alert dialogs, with default labels, colours and
 * styles read from string resources and AppTheme when each composable is called. All three buttons
 * hand their label, one shared typography, a colour and a tap callback to DialogTextButton. The
 * three text helpers pass style, colour and alignment on to LeoText, or to LeoAnnotatedText for
 * styled strings.
 */
package app.ui3

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.components.LeoAnnotatedText
import app.ui.components.LeoText
import app.theme.AppTheme

/**
 * Default buttons and texts for Leo alert dialogs.
 */
data object LeoAlertDialogDefaults {

    /**
     * Confirm button, labelled "OK" by default.
     */
    @Composable
    fun confirmButton(
        text: String = stringResource(R.string.general_ok),
        color: Color = AppTheme.colors.action.confirm,
        onConfirm: () -> Unit,
    ) {
        // All three buttons use this same large semibold body style, so they differ only in label,
        // colour and callback.
        DialogTextButton(text, AppTheme.typography.body.large.semibold, color, onConfirm)
    }

    /**
     * Delete button, labelled "Delete" and drawn in the error colour by default.
     */
    @Composable
    fun deleteButton(
        text: String = stringResource(R.string.general_delete),
        color: Color = AppTheme.colors.text.status.error.base,
        onDismiss: () -> Unit,
    ) {
        // The callback here is named onDismiss, yet it is passed as the tap action exactly like
        // onConfirm, so it runs when Delete is tapped.
        DialogTextButton(text, AppTheme.typography.body.large.semibold, color, onDismiss)
    }

    /**
     * Cancel button, labelled "Cancel" and drawn in the primary text colour by default.
     */
    @Composable
    fun cancelButton(
        text: String = stringResource(R.string.general_cancel),
        color: Color = AppTheme.colors.text.primary,
        onDismiss: () -> Unit,
    ) {
        // The style matches confirm and delete, so a change to button typography has to be made at
        // all three call sites.
        DialogTextButton(text, AppTheme.typography.body.large.semibold, color, onDismiss)
    }

    /**
     * Dialog title text.
     */
    @Composable
    fun Title(
        text: String,
        style: TextStyle = AppTheme.typography.heading.medium.semibold,
        color: Color = AppTheme.colors.text.primary,
        textAlign: TextAlign = TextAlign.Start,
    ) {
        // LeoText takes the style through its leoTextStyle parameter, not a parameter named style.
        LeoText(
            text = text,
            leoTextStyle = style,
            color = color,
            textAlign = textAlign,
        )
    }

    /**
     * Dialog body text.
     */
    @Composable
    fun Content(
        text: String,
        style: TextStyle = AppTheme.typography.body.medium.regular,
        color: Color = AppTheme.colors.text.secondary,
        textAlign: TextAlign = TextAlign.Start,
    ) {
        // Same call as Title; only the defaults differ: a medium regular body style in the
        // secondary text colour.
        LeoText(
            text = text,
            leoTextStyle = style,
            color = color,
            textAlign = textAlign,
        )
    }

    /**
     * Dialog body text for an [AnnotatedString].
     */
    @Composable
    fun AnnotatedContent(
        text: AnnotatedString,
        style: TextStyle = AppTheme.typography.body.medium.regular,
        color: Color = AppTheme.colors.text.secondary,
        textAlign: TextAlign = TextAlign.Start,
    ) {
        // LeoAnnotatedText names its style parameter style, unlike LeoText in the two helpers
        // above.
        LeoAnnotatedText(
            text = text,
            style = style,
            color = color,
            textAlign = textAlign,
        )
    }

}
