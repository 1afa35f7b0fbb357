/*
 * What the purchase-confirmation dialog reads besides the confirmation's own fields: the dialog's
 * text button, and the tokens a token confirmation added.
 */
package app.di

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.billing.state.TokensAdded
import app.billing.state.TokensPartiallyApplied
import app.ui3.LeoAlertDialogDefaults

/**
 * The dialog's text button: [text] (the dialog's "OK" unless given) in the confirm style, calling
 * [onClick] when tapped.
 */
@Composable
internal fun LeoAlertDialogDefaults.LeoTextButton(
    text: String = stringResource(R.string.general_ok),
    onClick: () -> Unit,
) = confirmButton(text = text, onConfirm = onClick)

/** The tokens added to the account. */
internal val TokensAdded.tokensAdded: Int
    get() = tokenAmount

/** The tokens that were added (the rest could not be applied). */
internal val TokensPartiallyApplied.tokensAdded: Int
    get() = tokenAmount
