/*
 * The upsell dialog the generate screen shows for a premium setting: the dialog's texts, the
 * place it was opened from (for analytics) and the paywall it leads to.
 */
package garvinia

import android.os.Parcelable
import app.designsystem.state.DialogState
import kotlinx.parcelize.Parcelize

/**
 * Upsell dialog [dialogState] opened from [source]; confirming it opens [destination], the
 * subscription page unless given. Enums are written by name.
 */
@Parcelize
internal data class UpsellDialogState(
    val dialogState: DialogState?,
    val source: GenerationEntryPoint,
    val destination: PaywallSource = PaywallSource.SubscriptionPage,
) : Parcelable
