/*
 * Pieces of the sign-up-with-socials screen under the names the screen calls them by: its text and
 * snackbar (the design system's AppText and Snackbar) and the snackbar's dismiss event.
 */
package app.signup.socials

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.api.SnackbarState
import app.ui.components.AppText
import app.ui.components.Snackbar

/** The snackbar of the screen was dismissed. */
data object DismissSnackbar : SignUpWithSocialsUiEvent

/** Draws [text] in [textStyle] and [textColor]. */
@Composable
internal fun renderText(text: String, textStyle: TextStyle, textColor: Color) {
    AppText(text = text, style = textStyle, color = textColor)
}

/**
 * Shows [snackbarState]'s message in the screen's snackbar while it is set; a dismissal calls
 * [clearSnackbar].
 */
@Composable
internal fun SnackbarHostEffect(snackbarState: SnackbarState?, clearSnackbar: () -> Unit) {
    Snackbar(state = snackbarState, onSnackbarDismissed = clearSnackbar)
}
