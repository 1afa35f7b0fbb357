/*
 * Parcelable description of one subscription plan card, built around a PurchaseItem with its
 * labels, prices, benefits and flags. ParcelCreator kind 4 rebuilds it, and ContentState parcels
 * its plan lists, active plan and scroll target through it. For that reason writeToParcel and the
 * kind 4 branch must keep the same field order.
 */
package app.subscription3

import android.os.Parcel
import android.os.Parcelable
import app.billing.state.PlanItem as PurchaseItem
import app.tokens.ui.UiText

internal data class SubscriptionPlanState(
    val planTitle: UiText,
    val plan: PurchaseItem,
    val price: UiText,
    val billingPeriod: UiText,
    val priceSubtitle: UiText?,
    val priceWithoutDiscount: UiText?,
    val benefitsHeader: Pair<UiText, UiText?>,
    val benefits: List<Pair<UiText, UiText?>>,
    val isPopular: Boolean,
    val yearlyPrice: UiText?,
    val defaultPlanButton: UiText,
    val shouldUpsellYearlyPlan: Boolean,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionPlanState> =
            ParcelCreator(4) as Parcelable.Creator<SubscriptionPlanState>
    }

    override fun describeContents(): Int = 0

    /**
     * Written by hand so the printed name is SubscriptionPlan rather than the class name.
     */
    override fun toString(): String =
        "SubscriptionPlan(planTitle=$planTitle, plan=$plan, price=$price, billingPeriod=$billingPeriod" +
            ", priceSubtitle=$priceSubtitle, priceWithoutDiscount=$priceWithoutDiscount" +
            ", benefitsHeader=$benefitsHeader, benefits=$benefits, isPopular=$isPopular" +
            ", yearlyPrice=$yearlyPrice, defaultPlanButton=$defaultPlanButton" +
            ", shouldUpsellYearlyPlan=$shouldUpsellYearlyPlan)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeSerializable(planTitle)
        dest.writeParcelable(plan, flags)
        dest.writeSerializable(price)
        dest.writeSerializable(billingPeriod)
        // Nullable texts also go through writeSerializable, which records null, so
        // readSerializable returns null for them.
        dest.writeSerializable(priceSubtitle)
        dest.writeSerializable(priceWithoutDiscount)
        dest.writeSerializable(benefitsHeader)
        // Benefits are stored as a count and then one serialized pair each, for example 3 then
        // three pairs; the reader builds a list of that size.
        dest.writeInt(benefits.size)
        for (benefit in benefits) {
            dest.writeSerializable(benefit)
        }
        dest.writeInt(if (isPopular) 1 else 0)
        dest.writeSerializable(yearlyPrice)
        dest.writeSerializable(defaultPlanButton)
        dest.writeInt(if (shouldUpsellYearlyPlan) 1 else 0)
    }
}
