/*
 * Singleton GPT_IMAGE_1 model version, serialized as "GPT_IMAGE_1", with equality by type, a fixed
 * hash and a parcel form that carries no data.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GPT_IMAGE_1")
object GptImage1Model : ModelVersion() {

    /**
     * Matches this object or any other GptImage1Model instance.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is GptImage1Model
    }

    /**
     * Constant hash stays consistent with the type-based equals.
     */
    override fun hashCode(): Int {
        return -780785475
    }

    override fun toString(): String {
        return "GPT_IMAGE_1"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A single marker int is the whole parcel, since nothing varies.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GptImage1Model> = StateParcelCreator(9)
}
