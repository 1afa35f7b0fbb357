/*
 * Singleton KINO_2_0 model version, serialized as "KINO_2_0", with equality by type, a constant
 * hash and a parcel form holding no data.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("KINO_2_0")
object Kino20Model : ModelVersion() {

    /**
     * Any Kino20Model instance counts as equal to this object.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is Kino20Model
    }

    /**
     * Fixed value, consistent with equals across all instances.
     */
    override fun hashCode(): Int {
        return -426329345
    }

    override fun toString(): String {
        return "KINO_2_0"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * One marker int suffices because the object carries no state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Kino20Model> = StateParcelCreator(10)
}
