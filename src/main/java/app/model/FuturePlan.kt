/*
 * Subscription plan for a name no known plan matched, passing 5 to SubscriptionPlan; as a data
 * class it compares by planName.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.PlanParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = FuturePlanSerializer::class)
@SerialName("ai.leonardo.core.domain.models.SubscriptionPlan.Future")
data class FuturePlan(
    val planName: String?,
) : SubscriptionPlan(5) {

    override fun toString(): String {
        return "Future(planName=$planName)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * planName may be null and is written as is, so the reader must accept a null string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(planName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FuturePlan> = PlanParcelCreator(26)
    }
}
