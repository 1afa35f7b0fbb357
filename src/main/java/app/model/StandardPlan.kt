/*
 * Singleton Standard subscription plan, serialized under "Standard", passing 3 to SubscriptionPlan
 * and parceled as a single marker int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.PlanParcelCreator
import kotlinx.serialization.Serializable

@kotlinx.serialization.SerialName("Standard")
object StandardPlan : SubscriptionPlan(3) {
    /**
     * Equal to this object or any other StandardPlan instance.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is StandardPlan
    }
    override fun hashCode(): Int {
        return -1327033168
    }
    override fun toString(): String {
        return "Standard"
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the marker 1; the object has no fields to save.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Reading back uses the shared PlanParcelCreator selected by 28.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<StandardPlan> = PlanParcelCreator(28)
}
