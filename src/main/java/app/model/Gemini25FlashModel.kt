/*
 * Singleton GEMINI_2_5_FLASH model version, serialized as "GEMINI_2_5_FLASH", with equality by
 * type, a fixed hash and a parcel form holding no data of its own.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GEMINI_2_5_FLASH")
object Gemini25FlashModel : ModelVersion() {

    /**
     * Any Gemini25FlashModel instance counts as equal to this object.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is Gemini25FlashModel
    }

    /**
     * Constant value, consistent with equals because all instances compare equal.
     */
    override fun hashCode(): Int {
        return 526349035
    }

    override fun toString(): String {
        return "GEMINI_2_5_FLASH"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the marker 1, since the object has no fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Gemini25FlashModel> = StateParcelCreator(7)
}
