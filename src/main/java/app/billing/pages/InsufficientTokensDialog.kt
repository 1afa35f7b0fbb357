/*
 * Parcelable pair of a dialog's state and the purchase screen it points to.
 */
package app.billing.pages

import android.os.Parcelable
import app.ui5.DialogState
import kotlinx.parcelize.Parcelize

@Parcelize
public data class InsufficientTokensDialog(
    public val dialogState: DialogState,
    public val destination: PurchaseScreen,
) : Parcelable
