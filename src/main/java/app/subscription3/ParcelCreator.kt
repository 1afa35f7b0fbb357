/*
 * One Parcelable.Creator class serves every parcelable type in this package. Each companion
 * CREATOR passes a fixed kind, which selects the type that createFromParcel rebuilds and the array
 * that newArray makes. Each branch reads fields in exactly the order the matching writeToParcel
 * writes them, so changing one side without the other shifts every later read. Nested values are
 * read inline through their own CREATOR, not through class names.
 */
package app.subscription3

import android.os.Parcel
import android.os.Parcelable
import app.billing.state.PlanItem as PurchaseItem
import app.tokens.ui.UiText

/**
 * Shared creator for this package's parcelable types, selected by [kind].
 */
internal class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Kinds map as follows: 0 AccountType, 1 ContentState, 2 DowngradePendingState, 3
     * VariationOneState, 4 SubscriptionPlanState, 5 SubscriptionPlanDetails, 6 LoadingState, 7
     * ManageSubscriptionDialogState, 8 NonGoogleSubscriptionDialogState, and any other value
     * DismissButtonState.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(p: Parcel): Any =
        when (kind) {
            0 -> AccountType.valueOf(p.readString()!!)
            // An int flag precedes each optional nested state. takeIf consumes the flag, and only
            // a nonzero flag goes on to read the state, so a 0 leaves the field null without
            // reading further. Lists are a count followed by that many plan states, for example 2
            // then two entries.
            1 ->
                ContentState(
                    userId = p.readString()!!,
                    userDetails = p.readParcelable(ContentState::class.java.classLoader)!!,
                    tokenInfoState = p.readParcelable(ContentState::class.java.classLoader)!!,
                    downgradePendingState =
                        p.takeIf { it.readInt() != 0 }?.let { DowngradePendingState.CREATOR.createFromParcel(it) },
                    accountMismatchState =
                        p.takeIf { it.readInt() != 0 }?.let { AccountType.CREATOR.createFromParcel(it) },
                    nonGoogleSubscriptionDialogState =
                        p.takeIf { it.readInt() != 0 }?.let { NonGoogleSubscriptionDialogState.CREATOR.createFromParcel(it) },
                    manageSubscriptionDialogState =
                        p.takeIf { it.readInt() != 0 }?.let { ManageSubscriptionDialogState.CREATOR.createFromParcel(it) },
                    billingPeriodView = BillingPeriod.valueOf(p.readString()!!),
                    monthlyPlanOffset = p.readFloat(),
                    monthlyPlans =
                        List(p.readInt()) {
                            // Each plan is read inline by its creator with no class name before
                            // it, so the writer must emit it with writeToParcel directly and not
                            // with writeParcelable.
                            SubscriptionPlanState.CREATOR.createFromParcel(p)
                        },
                    yearlyPlans =
                        List(p.readInt()) {
                            // Yearly plans follow all the monthly ones, after their own count.
                            SubscriptionPlanState.CREATOR.createFromParcel(p)
                        },
                    activePlan = SubscriptionPlanState.CREATOR.createFromParcel(p),
                    showPeriodPlanSwitcher = p.readInt() != 0,
                    planToScrollTo = SubscriptionPlanState.CREATOR.createFromParcel(p),
                    planVariation = p.readParcelable(ContentState::class.java.classLoader)!!,
                    snackbarState = p.readParcelable(ContentState::class.java.classLoader),
                )

            // Mirrors DowngradePendingState.writeToParcel; the final int is the boolean, and any
            // nonzero value means true.
            2 ->
                DowngradePendingState(
                    p.readSerializable() as UiText,
                    p.readSerializable() as UiText,
                    p.readParcelable<PurchaseItem>(DowngradePendingState::class.java.classLoader)!!,
                    p.readString()!!,
                    p.readInt() != 0,
                )

            // VariationOneState writes only its details, so this reads them directly with the
            // SubscriptionPlanDetails creator.
            3 -> VariationOneState(SubscriptionPlanDetails.CREATOR.createFromParcel(p))

            // Nullable UiText slots come back null when they were written as null serializables;
            // benefits are a count followed by that many serialized pairs.
            4 ->
                SubscriptionPlanState(
                    p.readSerializable() as UiText,
                    p.readParcelable<PurchaseItem>(SubscriptionPlanState::class.java.classLoader)!!,
                    p.readSerializable() as UiText,
                    p.readSerializable() as UiText,
                    p.readSerializable() as UiText?,
                    p.readSerializable() as UiText?,
                    p.readSerializable() as Pair<UiText, UiText?>,
                    List(p.readInt()) { p.readSerializable() as Pair<UiText, UiText?> },
                    p.readInt() != 0,
                    p.readSerializable() as UiText?,
                    p.readSerializable() as UiText,
                    p.readInt() != 0,
                )

            // Two strings then the discount int, matching SubscriptionPlanDetails.writeToParcel.
            5 -> SubscriptionPlanDetails(p.readString()!!, p.readString()!!, p.readInt())

            6 ->
                LoadingState(
                    p.takeIf { it.readInt() != 0 }?.let { ContentState.CREATOR.createFromParcel(it) },
                    p.readInt() != 0,
                    p.readParcelable(LoadingState::class.java.classLoader),
                )

            7 ->
                ManageSubscriptionDialogState(
                    p.readParcelable(ManageSubscriptionDialogState::class.java.classLoader)!!,
                    p.readInt(),
                )

            8 ->
                NonGoogleSubscriptionDialogState(
                    p.readSerializable() as UiText,
                    p.readSerializable() as UiText,
                    p.takeIf { it.readInt() != 0 }?.let { DismissButtonState.CREATOR.createFromParcel(it) },
                )

            else -> DismissButtonState(p.readSerializable() as UiText, p.readSerializable() as UiText?)
        }

    /**
     * Makes a null-filled array of the type for this kind, cast to Array<Any?> to fit the shared
     * Creator<Any> signature.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> =
        when (kind) {
            0 -> arrayOfNulls<AccountType>(size)
            1 -> arrayOfNulls<ContentState>(size)
            2 -> arrayOfNulls<DowngradePendingState>(size)
            3 -> arrayOfNulls<VariationOneState>(size)
            4 -> arrayOfNulls<SubscriptionPlanState>(size)
            5 -> arrayOfNulls<SubscriptionPlanDetails>(size)
            6 -> arrayOfNulls<LoadingState>(size)
            7 -> arrayOfNulls<ManageSubscriptionDialogState>(size)
            8 -> arrayOfNulls<NonGoogleSubscriptionDialogState>(size)
            else -> arrayOfNulls<DismissButtonState>(size)
        } as Array<Any?>
}
