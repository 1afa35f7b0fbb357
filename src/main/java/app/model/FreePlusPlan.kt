/*
 * Singleton FreePlus subscription plan, serialized under "FreePlus", passing 1 to SubscriptionPlan
 * and parceled as one marker int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.PlanParcelCreator
import kotlinx.serialization.Serializable

@kotlinx.serialization.SerialName("FreePlus")
object FreePlusPlan : SubscriptionPlan(1) {
    /**
     * Any FreePlusPlan instance compares equal to this object.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is FreePlusPlan
    }
    override fun hashCode(): Int {
        return 116848665
    }
    override fun toString(): String {
        return "FreePlus"
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the marker 1; the object carries no fields to save.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Reading back uses the shared PlanParcelCreator selected by 25.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FreePlusPlan> = PlanParcelCreator(25)
}
