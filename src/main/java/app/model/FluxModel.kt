/*
 * Singleton FLUX model version, serialized as "FLUX", with equality, a fixed hash and a parcel
 * form that carry no data of their own.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("FLUX")
object FluxModel : app.model.ModelVersion() {

    /**
     * Any FluxModel instance counts as equal, so equality does not rest on identity alone.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is FluxModel
    }

    /**
     * Constant hash, consistent with equals since all instances compare equal.
     */
    override fun hashCode(): Int {
        return -854134747
    }

    override fun toString(): String {
        return "FLUX"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a marker int is written, since the object has no fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FluxModel> = StateParcelCreator(3)
}
