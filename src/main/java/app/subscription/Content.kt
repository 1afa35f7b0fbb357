/*
 * Holds the loaded subscription screen and writes it to a Parcel in a fixed order: the user id,
 * the user and token details, then four optional states, each preceded by a 0/1 presence flag.
 * After those come the billing period as its enum name, the offset, both plan lists with their
 * sizes, then the active plan, the switcher flag, the scroll target, the variation and the
 * snackbar. Whatever reads the parcel back through CREATOR must consume this same sequence, so
 * reordering or adding a field needs a matching change there. The snackbar is also exposed through
 * SnackbarHost.
 */
package app.subscription

// The loaded subscription screen, moved here from app.subscription3 (ContentState); the nested
// plan states and its parcel creator (kind 1) stay in app.subscription3.
import app.subscription3.AccountType
import app.subscription3.BillingPeriod
import app.subscription3.DowngradePendingState
import app.subscription3.NonGoogleSubscriptionDialogState
import app.subscription3.ParcelCreator
import app.subscription3.SubscriptionPlanState
import app.subscription3.VariationOneState

import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.SnackbarState
import app.billing2.UserDetails
import app.functions.AlignmentHelper as AdapterHelpers
import app.tokens.ui.TokenInfoState

internal data class Content(
    val userId: String,
    val userDetails: UserDetails,
    val tokenInfoState: TokenInfoState,
    val downgradePendingState: DowngradePendingState?,
    val accountMismatchState: AccountType?,
    val nonGoogleSubscriptionDialogState: NonGoogleSubscriptionDialogState?,
    val manageSubscriptionDialogState: ManageSubscriptionDialogState? = null,
    val billingPeriodView: BillingPeriod,
    val monthlyPlanOffset: Float,
    val monthlyPlans: List<SubscriptionPlanState>,
    val yearlyPlans: List<SubscriptionPlanState>,
    val activePlan: SubscriptionPlanState,
    val showPeriodPlanSwitcher: Boolean,
    val planToScrollTo: SubscriptionPlanState,
    val planVariation: VariationOneState,
    val snackbarState: SnackbarState?
) : SnackbarHost {
    override fun getSnackbar(): SnackbarState? = snackbarState

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeParcelable(userDetails, flags)
        dest.writeParcelable(tokenInfoState, flags)

        // Each nullable nested state writes an int flag before its fields, 0 for absent and 1 for
        // present, so a null downgradePendingState writes just 0.
        if (downgradePendingState == null) dest.writeInt(0) else {
            dest.writeInt(1)
            downgradePendingState.writeToParcel(dest, flags)
        }

        if (accountMismatchState == null) dest.writeInt(0) else {
            dest.writeInt(1)
            accountMismatchState.writeToParcel(dest, flags)
        }

        if (nonGoogleSubscriptionDialogState == null) dest.writeInt(0) else {
            dest.writeInt(1)
            nonGoogleSubscriptionDialogState.writeToParcel(dest, flags)
        }

        // This field defaults to null, so a Content built without it writes only the 0 flag.
        if (manageSubscriptionDialogState == null) dest.writeInt(0) else {
            dest.writeInt(1)
            manageSubscriptionDialogState.writeToParcel(dest, flags)
        }

        // The period is stored by its constant name, so renaming a BillingPeriod constant changes
        // what is written.
        dest.writeString(billingPeriodView.name)
        dest.writeFloat(monthlyPlanOffset)
        // The helper writes the list size and returns an iterator over the items
        val monthlyIterator = AdapterHelpers.writeSizeAndIterator(monthlyPlans, dest)
        // Each plan writes its own fields right after the size, so an empty list writes only the
        // size.
        while (monthlyIterator.hasNext()) {
            (monthlyIterator.next() as SubscriptionPlanState).writeToParcel(dest, flags)
        }
        val yearlyIterator = AdapterHelpers.writeSizeAndIterator(yearlyPlans, dest)
        while (yearlyIterator.hasNext()) {
            (yearlyIterator.next() as SubscriptionPlanState).writeToParcel(dest, flags)
        }
        activePlan.writeToParcel(dest, flags)
        // The boolean is encoded as the int 1 or 0.
        dest.writeInt(if (showPeriodPlanSwitcher) 1 else 0)
        planToScrollTo.writeToParcel(dest, flags)
        dest.writeParcelable(planVariation, flags)
        // snackbarState may be null, and writeParcelable records the null itself instead of using
        // a presence flag like the fields above.
        dest.writeParcelable(snackbarState, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = ParcelCreator(1) as Parcelable.Creator<Content>
    }
}
