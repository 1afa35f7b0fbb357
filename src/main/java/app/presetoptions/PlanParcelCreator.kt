/*
 * The Parcelable.Creator that the subscription plans of app.model share: each plan's CREATOR is a
 * PlanParcelCreator built with its own kind (23 to 28), and the kind picks which plan a parcel is
 * read back into. Each branch reads what that plan's writeToParcel wrote.
 */
package app.presetoptions

import android.os.Parcel
import android.os.Parcelable

import app.model.BasicPlan
import app.model.FreePlan
import app.model.FreePlusPlan
import app.model.FuturePlan
import app.model.ProPlan
import app.model.StandardPlan

/**
 * Reads back, from a parcel, the subscription plan that [kind] selects (23 to 28); formerly kinds
 * 23–28 of [StateParcelCreator]. The singleton plans wrote a marker int, which is read and dropped
 * before the object is returned.
 *
 * @property kind which plan this creator builds; fixed for each CREATOR.
 */
@Suppress("UNCHECKED_CAST")
class PlanParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T {
        val value: Any = when (kind) {
            26 -> FuturePlan(parcel.readString()!!)
            else -> {
                parcel.readInt()
                when (kind) {
                    23 -> BasicPlan
                    24 -> FreePlan
                    25 -> FreePlusPlan
                    27 -> ProPlan
                    28 -> StandardPlan
                    else -> throw IllegalArgumentException("Unknown parcel kind " + kind)
                }
            }
        }
        return value as T
    }

    override fun newArray(size: Int): Array<T?> {
        val array: Array<*> = when (kind) {
            23 -> arrayOfNulls<BasicPlan>(size)
            24 -> arrayOfNulls<FreePlan>(size)
            25 -> arrayOfNulls<FreePlusPlan>(size)
            26 -> arrayOfNulls<FuturePlan>(size)
            27 -> arrayOfNulls<ProPlan>(size)
            28 -> arrayOfNulls<StandardPlan>(size)
            else -> arrayOfNulls<Any>(size)
        }
        return array as Array<T?>
    }
}
