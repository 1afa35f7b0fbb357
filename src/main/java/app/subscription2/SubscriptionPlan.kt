/*
 * Bundles the display data for one subscription plan offer and makes it parcelable field by field.
 * writeToParcel and createFromParcel walk the fields in the same order, because a Parcel is read
 * back by position and any mismatch shifts every later read.
 */
package app.subscription2

import android.os.Parcel
import android.os.Parcelable
import app.billing3.PlanItem
import app.lazy.Pair2
import app.ui3.UiText
import java.io.Serializable

data class SubscriptionPlan(
    val planTitle: UiText,
    val plan: PlanItem,
    val price: UiText,
    val billingPeriod: UiText,
    val priceSubtitle: UiText?,
    val priceWithoutDiscount: UiText?,
    val benefitsHeader: Pair2,
    val benefits: List<Serializable>,
    val isPopular: Boolean,
    val yearlyPrice: UiText?,
    val defaultPlanButton: String,
    val shouldUpsellYearlyPlan: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(planTitle)
        dest.writeParcelable(plan, flags)
        dest.writeSerializable(price)
        dest.writeSerializable(billingPeriod)
        // Nullable fields also go through writeSerializable; a null written here is read back as
        // null, which the UiText? casts accept.
        dest.writeSerializable(priceSubtitle)
        dest.writeSerializable(priceWithoutDiscount)
        dest.writeSerializable(benefitsHeader)
        // The list is written as its size followed by each element. For example, three benefits
        // become the int 3 and then three serialized values, and the reader uses that count to
        // rebuild a list of the same length.
        dest.writeInt(benefits.size)
        for (it in benefits) {
            dest.writeSerializable(it)
        }
        // Booleans are stored as 1 or 0 and restored as true for any nonzero value.
        dest.writeInt(if (isPopular) 1 else 0)
        dest.writeSerializable(yearlyPrice)
        dest.writeString(defaultPlanButton)
        dest.writeInt(if (shouldUpsellYearlyPlan) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionPlan> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPlan {
            // The non-null casts and the !! on plan and defaultPlanButton throw if the parcel
            // holds null or another type at that position.
            return SubscriptionPlan(
                planTitle = parcel.readSerializable() as UiText,
                plan = parcel.readParcelable<PlanItem>(PlanItem::class.java.classLoader)!!,
                price = parcel.readSerializable() as UiText,
                billingPeriod = parcel.readSerializable() as UiText,
                priceSubtitle = parcel.readSerializable() as UiText?,
                priceWithoutDiscount = parcel.readSerializable() as UiText?,
                benefitsHeader = parcel.readSerializable() as Pair2,
                benefits = List(parcel.readInt()) { parcel.readSerializable() as Serializable },
                isPopular = parcel.readInt() != 0,
                yearlyPrice = parcel.readSerializable() as UiText?,
                defaultPlanButton = parcel.readString()!!,
                shouldUpsellYearlyPlan = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<SubscriptionPlan?> {
            return arrayOfNulls(size)
        }

    }
}
