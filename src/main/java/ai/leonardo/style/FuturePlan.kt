/*
 * Holds a plan name that PlanResolver could not match, as a TimeoutPolicy with order 5 unless a
 * decoder passes another order. FuturePlanSerializer handles encoding, while the hand-written
 * Parcelable members handle parceling.
 */
package ai.leonardo.style

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = FuturePlanSerializer::class)
class FuturePlan : TimeoutPolicy {
    val planName: String?

    constructor(planName: String?) : super(5) {
        this.planName = planName
    }

    // Used when decoding, where the order is taken from the payload.
    internal constructor(order: Int, planName: String?) : super(order) {
        this.planName = planName
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(planName)
    }

    /**
     * Equality and hash use planName only, so two plans that differ just in order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuturePlan) return false
        return planName == other.planName
    }

    override fun hashCode(): Int = planName?.hashCode() ?: 0

    override fun toString(): String = "Future(planName=$planName)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FuturePlan> = object : Parcelable.Creator<FuturePlan> {
            // Only planName is parceled, so a restored plan always gets order 5 from the public
            // constructor.
            override fun createFromParcel(source: Parcel): FuturePlan = FuturePlan(source.readString())

            override fun newArray(size: Int): Array<FuturePlan?> = arrayOfNulls(size)
        }
    }
}
