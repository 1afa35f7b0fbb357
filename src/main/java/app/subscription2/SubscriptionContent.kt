/*
 * Holds the whole subscription screen state, from user and token data through optional dialogs and
 * plan lists, and writes it to a Parcel as one flat sequence. Nullable states get a presence flag,
 * non-null plans are written inline by their own writeToParcel, and Parcelable members go through
 * writeParcelable. Restoring goes through the shared PlansParcelCreator, so its reads must follow
 * this write order exactly.
 */
package app.subscription2

import android.os.Parcel
import app.parcel.ParcelLists
import app.payment.UserDetails
import app.ui3.TokenInfoState
import app.ui5.SnackbarState

/**
 * Only manageSubscriptionDialogState has a default, and because later properties follow it,
 * callers can skip it only by using named arguments.
 */
data class SubscriptionContent(
    val userId: String,
    val userDetails: UserDetails,
    val tokenInfoState: TokenInfoState,
    val downgradePendingState: DowngradePendingState?,
    val accountMismatchState: DifferentAccountReason?,
    val nonGoogleSubscriptionDialogState: NonGoogleSubscriptionDialogState?,
    val manageSubscriptionDialogState: ManageSubscriptionDialogState? = null,
    val billingPeriodView: BillingPeriod,
    val monthlyPlanOffset: Float,
    val monthlyPlans: List<SubscriptionPlan>,
    val yearlyPlans: List<SubscriptionPlan>,
    val activePlan: SubscriptionPlan,
    val showPeriodPlanSwitcher: Boolean,
    val planToScrollTo: SubscriptionPlan,
    val planVariation: VariationOne,
    override val snackbarState: SnackbarState?,
) : NoticeState {

    override fun describeContents(): Int = 0

    /**
     * Prints under the name Content rather than the class name.
     */
    override fun toString(): String =
        "Content(userId=$userId, userDetails=$userDetails, tokenInfoState=$tokenInfoState, " +
            "downgradePendingState=$downgradePendingState, accountMismatchState=$accountMismatchState, " +
            "nonGoogleSubscriptionDialogState=$nonGoogleSubscriptionDialogState, " +
            "manageSubscriptionDialogState=$manageSubscriptionDialogState, billingPeriodView=$billingPeriodView, " +
            "monthlyPlanOffset=$monthlyPlanOffset, monthlyPlans=$monthlyPlans, yearlyPlans=$yearlyPlans, " +
            "activePlan=$activePlan, showPeriodPlanSwitcher=$showPeriodPlanSwitcher, " +
            "planToScrollTo=$planToScrollTo, planVariation=$planVariation, snackbarState=$snackbarState)"

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(userId)
        writeParcelable(userDetails, flags)
        writeParcelable(tokenInfoState, flags)
        // each optional state is preceded by a 0/1 presence flag
        if (downgradePendingState == null) {
            writeInt(0)
        } else {
            writeInt(1)
            downgradePendingState.writeToParcel(out, flags)
        }
        if (accountMismatchState == null) {
            writeInt(0)
        } else {
            writeInt(1)
            accountMismatchState.writeToParcel(out, flags)
        }
        if (nonGoogleSubscriptionDialogState == null) {
            writeInt(0)
        } else {
            writeInt(1)
            nonGoogleSubscriptionDialogState.writeToParcel(out, flags)
        }
        if (manageSubscriptionDialogState == null) {
            writeInt(0)
        } else {
            writeInt(1)
            manageSubscriptionDialogState.writeToParcel(out, flags)
        }
        // The period is stored by its constant name, so renaming a BillingPeriod constant changes
        // what gets written.
        writeString(billingPeriodView.name)
        writeFloat(monthlyPlanOffset)
        // Items returned by ParcelLists.startList are cast back to SubscriptionPlan, and any other
        // type throws ClassCastException.
        ParcelLists.startList(monthlyPlans, out).forEach { (it as SubscriptionPlan).writeToParcel(this, flags) }
        ParcelLists.startList(yearlyPlans, out).forEach { (it as SubscriptionPlan).writeToParcel(this, flags) }
        // These plans get no presence flag because both single plans are non-null.
        activePlan.writeToParcel(out, flags)
        // The Boolean is written as 1 or 0.
        writeInt(if (showPeriodPlanSwitcher) 1 else 0)
        planToScrollTo.writeToParcel(out, flags)
        writeParcelable(planVariation, flags)
        // writeParcelable accepts a null snackbarState, so it needs no separate flag.
        writeParcelable(snackbarState, flags)
    }

    companion object {
        @JvmField
        val CREATOR = PlansParcelCreator(1)
    }
}
