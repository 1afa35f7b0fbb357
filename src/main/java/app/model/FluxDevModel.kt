/*
 * Singleton FLUX_DEV model version, serialized as "FLUX_DEV", with type-based equality, a constant
 * hash and a data-free parcel form.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("FLUX_DEV")
object FluxDevModel : app.model.ModelVersion() {

    /**
     * Equal to any FluxDevModel instance, not only to this object.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is FluxDevModel
    }

    /**
     * Fixed value, which keeps it consistent with the type-based equals.
     */
    override fun hashCode(): Int {
        return -1974170405
    }

    override fun toString(): String {
        return "FLUX_DEV"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A single marker int is the whole parcel, since nothing else varies.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FluxDevModel> = StateParcelCreator(4)
}
