/*
 * Singleton Pro subscription plan, serialized under "Pro", passing 4 to SubscriptionPlan and
 * parceled as one marker int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.PlanParcelCreator
import kotlinx.serialization.Serializable

@kotlinx.serialization.SerialName("Pro")
object ProPlan : SubscriptionPlan(4) {
    /**
     * Any ProPlan instance compares equal to this object.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is ProPlan
    }
    override fun hashCode(): Int {
        return 305959130
    }
    override fun toString(): String {
        return "Pro"
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the marker 1 only, as the object holds no state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Restoring goes through the shared PlanParcelCreator selected by 27.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ProPlan> = PlanParcelCreator(27)
}
