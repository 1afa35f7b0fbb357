/*
 * Singleton Free subscription plan, serialized under "Free", passing 0 to SubscriptionPlan and
 * parceled as a single marker int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.PlanParcelCreator
import kotlinx.serialization.Serializable

@kotlinx.serialization.SerialName("Free")
object FreePlan : SubscriptionPlan(0) {
    /**
     * Matches this object or any other FreePlan instance.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is FreePlan
    }
    override fun hashCode(): Int {
        return 894500319
    }
    override fun toString(): String {
        return "Free"
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes just the marker 1; there is no state to carry.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Restoring goes through the shared PlanParcelCreator selected by 24.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FreePlan> = PlanParcelCreator(24)
}
