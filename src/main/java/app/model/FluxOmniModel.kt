/*
 * Singleton FLUX_OMNI model version, serialized as "FLUX_OMNI", with equality by type, a constant
 * hash and a parcel holding only a marker.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("FLUX_OMNI")
object FluxOmniModel : ModelVersion() {

    /**
     * Equal to this object or any other FluxOmniModel instance.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is FluxOmniModel
    }

    /**
     * Constant hash keeps the hashCode and equals contract for all instances.
     */
    override fun hashCode(): Int {
        return -1069405197
    }

    override fun toString(): String {
        return "FLUX_OMNI"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * One marker int suffices because the object has no state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FluxOmniModel> = StateParcelCreator(5)
}
