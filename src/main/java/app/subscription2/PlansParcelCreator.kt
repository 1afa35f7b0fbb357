/*
 * Rebuilds the subscription screen's parcelable models from a Parcel; one creator class serves ten
 * types, and the constructor's kind selects which one. Each branch reads fields in a fixed
 * sequence that must stay identical to the order the matching writer used, since a reordered or
 * added field shifts every later read. A nullable nested model is preceded by an int flag where 0
 * means null, a list by its element count, and an enum by its name string. The SubscriptionContent
 * branch calls the creators of several other kinds, so it depends on their layouts staying in
 * step.
 */
package app.subscription2

import android.os.Parcel
import android.os.Parcelable
import app.billing3.PlanItem
import app.billing3.SubscriptionItem
import app.ui3.TokenInfoState
import app.ui3.UiText
import app.ui5.SnackbarState
import graphql.GraphQlHelpers
import app.payment.UserDetails

/**
 * Kinds 0 to 8 map to the types in the branches below; any other value, including a negative one,
 * builds DismissButtonState.
 */
class PlansParcelCreator(private val kind: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0  -> {
                // Throws if the stored name is null or does not match an enum constant.
                return DifferentAccountReason.valueOf(parcel.readString()!!)
            }
            1  -> {
                val str = parcel.readString()
                // Nested parcelables are loaded with the class loader of the class being built.
                val userDetails =
                    parcel.readParcelable<UserDetails>(SubscriptionContent::class.java.classLoader)
                val tokenInfoState =
                    parcel.readParcelable<TokenInfoState>(SubscriptionContent::class.java.classLoader)
                // The flag is read first; when it is 0 no nested fields follow, and the next flag
                // is read directly.
                val downgradePendingState =
                    if (parcel.readInt() == 0) null else DowngradePendingState.CREATOR.createFromParcel(
                        parcel
                    )
                val differentAccountReason =
                    if (parcel.readInt() == 0) null else DifferentAccountReason.CREATOR.createFromParcel(
                        parcel
                    )
                val nonGoogleDialogState =
                    if (parcel.readInt() == 0) null else NonGoogleSubscriptionDialogState.CREATOR.createFromParcel(
                        parcel
                    )
                // Same flag rule with the branches swapped: non-zero means a dialog state follows.
                val manageDialogState =
                    if (parcel.readInt() != 0) ManageSubscriptionDialogState.CREATOR.createFromParcel(
                        parcel
                    ) else null
                val periodSelection = PeriodSelection.valueOf(parcel.readString()!!)
                val floatValue = parcel.readFloat()
                // Plans are stored as a count followed by the elements.
                val planCount = parcel.readInt()
                val plans = ArrayList<SubscriptionPlan>(planCount)
                var i = 0
                // The loop exits only when the helper's returned index equals the count; with a
                // count of 2, the returned indices must reach 2 before yearly plans are read.
                while (i != planCount) {
                    i = GraphQlHelpers.readAndAddParcelable(
                        SubscriptionPlan.CREATOR,
                        parcel,
                        plans,
                        i,
                        1
                    )
                }
                val yearlyPlanCount = parcel.readInt()
                val yearlyPlans = ArrayList<SubscriptionPlan>(yearlyPlanCount)
                var i2 = 0
                while (i2 != yearlyPlanCount) {
                    i2 = GraphQlHelpers.readAndAddParcelable(
                        SubscriptionPlan.CREATOR,
                        parcel,
                        yearlyPlans,
                        i2,
                        1
                    )
                }
                // The active plan and the second plan carry no null flag, so both must always be
                // present in the parcel.
                val activePlan = SubscriptionPlan.CREATOR.createFromParcel(parcel)
                val booleanValue = parcel.readInt() != 0
                val secondPlan = SubscriptionPlan.CREATOR.createFromParcel(parcel)
                // The last two fields are read inside the call, and Kotlin evaluates arguments
                // left to right, so they are read after the second plan.
                return SubscriptionContent(
                    str,
                    userDetails,
                    tokenInfoState,
                    downgradePendingState,
                    differentAccountReason,
                    nonGoogleDialogState,
                    manageDialogState,
                    periodSelection,
                    floatValue,
                    plans,
                    yearlyPlans,
                    activePlan,
                    booleanValue,
                    secondPlan,
                    parcel.readParcelable<VariationOne>(SubscriptionContent::class.java.classLoader),
                    parcel.readParcelable<SnackbarState>(SubscriptionContent::class.java.classLoader)
                )
            }
            2  -> {
                // Arguments are read in the order written: two texts, the plan item, a string,
                // then a boolean stored as an int.
                return DowngradePendingState(
                    parcel.readSerializable() as UiText?,
                    parcel.readSerializable() as UiText?,
                    parcel.readParcelable<PlanItem>(DowngradePendingState::class.java.classLoader),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }
            3  -> {
                // Wraps a single plan-details object that uses the kind 5 layout.
                return VariationOne(SubscriptionPlanDetails.CREATOR.createFromParcel(parcel))
            }
            4  -> {
                // Each cast throws ClassCastException if the serialized object is of another type.
                val title = parcel.readSerializable() as UiText?
                val planItem =
                    parcel.readParcelable<PlanItem>(SubscriptionPlan::class.java.classLoader)
                val price = parcel.readSerializable() as UiText?
                val subtitle = parcel.readSerializable() as UiText?
                val priceSubtitle = parcel.readSerializable() as UiText?
                val originalPrice = parcel.readSerializable() as UiText?
                val featuresTitle = parcel.readSerializable() as Pair<*, *>?
                val featureCount = parcel.readInt()
                // Features are read as untyped serializables, one per counted entry, with no
                // per-item type check.
                val features = ArrayList<Any?>(featureCount)
                for (i in 0 until featureCount) {
                    features.add(parcel.readSerializable())
                }
                // isPopular is followed by three more fields read in the constructor call: a text,
                // a string and a boolean.
                val isPopular = parcel.readInt() != 0
                return SubscriptionPlan(
                    title,
                    planItem,
                    price,
                    subtitle,
                    priceSubtitle,
                    originalPrice,
                    featuresTitle,
                    features,
                    isPopular,
                    parcel.readSerializable() as UiText?,
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }
            5  -> {
                // Two strings and an int, in that order.
                return SubscriptionPlanDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }
            6  -> {
                // The nested content uses the null flag and the kind 1 layout, followed by a
                // boolean and a snackbar state.
                return SubscriptionLoading(
                    if (parcel.readInt() == 0) null else SubscriptionContent.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readInt() != 0,
                    parcel.readParcelable<SnackbarState>(SubscriptionLoading::class.java.classLoader)
                )
            }
            7  -> {
                // A subscription item followed by an int.
                return ManageSubscriptionDialogState(
                    parcel.readParcelable<SubscriptionItem>(
                        ManageSubscriptionDialogState::class.java.classLoader
                    ), parcel.readInt()
                )
            }
            8  -> {
                // Two texts, then an optional dismiss button guarded by a null flag.
                return NonGoogleSubscriptionDialogState(
                    parcel.readSerializable() as UiText?,
                    parcel.readSerializable() as UiText?,
                    if (parcel.readInt() == 0) null else DismissButtonState.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
            else -> {
                // Fallback for every unmatched kind: two texts.
                return DismissButtonState(
                    parcel.readSerializable() as UiText?,
                    parcel.readSerializable() as UiText?
                )
            }
        }
    }

    /**
     * Uses the same kind mapping as createFromParcel, creating an array of the concrete type and
     * returning it through the shared Any? array type.
     */
    override fun newArray(size: Int): Array<Any?> {
        when (kind) {
            0  -> {
                return arrayOfNulls<DifferentAccountReason>(size) as Array<Any?>
            }
            1  -> {
                return arrayOfNulls<SubscriptionContent>(size) as Array<Any?>
            }
            2  -> {
                return arrayOfNulls<DowngradePendingState>(size) as Array<Any?>
            }
            3  -> {
                return arrayOfNulls<VariationOne>(size) as Array<Any?>
            }
            4  -> {
                return arrayOfNulls<SubscriptionPlan>(size) as Array<Any?>
            }
            5  -> {
                return arrayOfNulls<SubscriptionPlanDetails>(size) as Array<Any?>
            }
            6  -> {
                return arrayOfNulls<SubscriptionLoading>(size) as Array<Any?>
            }
            7  -> {
                return arrayOfNulls<ManageSubscriptionDialogState>(size) as Array<Any?>
            }
            8  -> {
                return arrayOfNulls<NonGoogleSubscriptionDialogState>(size) as Array<Any?>
            }
            else -> {
                return arrayOfNulls<DismissButtonState>(size) as Array<Any?>
            }
        }
    }
}
