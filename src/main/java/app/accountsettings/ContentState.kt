/*
 * Account settings state once loaded, holding the payment source, whether the subscription can be
 * managed, the confirmation dialog flag and an optional snackbar.
 */
package app.accountsettings

import android.os.Parcelable
import app.billing2.PaymentSource
import app.api.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val subscriptionSource: PaymentSource,
    val canManageSubscription: Boolean,
    val showConfirmationDialog: Boolean,
    val snackbarState: SnackbarState?,
) : QueryFlow, Parcelable
