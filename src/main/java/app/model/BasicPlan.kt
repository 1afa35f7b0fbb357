/*
 * Singleton Basic subscription plan, serialized under "Basic", that compares, hashes and parcels
 * as a value with no fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.PlanParcelCreator
import kotlinx.serialization.Serializable

@kotlinx.serialization.SerialName("Basic")
object BasicPlan : SubscriptionPlan(2) {
    /**
     * Any BasicPlan instance counts as equal, not only this object.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is BasicPlan
    }
    override fun hashCode(): Int {
        return 1955519259
    }
    override fun toString(): String {
        return "Basic"
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a marker int is written because the object holds no state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BasicPlan> = PlanParcelCreator(23)
}
