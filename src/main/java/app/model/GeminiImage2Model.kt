/*
 * Singleton GEMINI_IMAGE_2 model version, serialized as "GEMINI_IMAGE_2", with type-based
 * equality, a constant hash and a parcel form with no data of its own.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GEMINI_IMAGE_2")
object GeminiImage2Model : ModelVersion() {

    /**
     * Equal to any GeminiImage2Model instance, not only this object.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is GeminiImage2Model
    }

    /**
     * Fixed hash, matching the rule that every instance is equal.
     */
    override fun hashCode(): Int {
        return 448978272
    }

    override fun toString(): String {
        return "GEMINI_IMAGE_2"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a marker int is written; there is nothing else to carry.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GeminiImage2Model> = StateParcelCreator(8)
}
