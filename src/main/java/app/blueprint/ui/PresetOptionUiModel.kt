/*
 * Describes one preset choice: a name and a value, with optional image and video URLs. It is
 * compared over all four fields and parcelled as four strings. StepParcelCreator branch 6 reads a
 * list of these inline while rebuilding a PresetOptionsStep.
 */
package app.blueprint.ui

import android.os.Parcel
import android.os.Parcelable
import app.payment.Utils

class PresetOptionUiModel(
    val name: String,
    val value: String,
    val imageUrl: String?,
    val videoUrl: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PresetOptionUiModel) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (value != other.value) {
            return false
        }
        if (imageUrl != other.imageUrl) {
            return false
        }
        if (videoUrl != other.videoUrl) {
            return false
        }
        return true
    }

    /**
     * For example, with both URLs null the result is hashString(name hash × 31, value, 31) × 31,
     * because each null URL adds 0.
     */
    override fun hashCode(): Int {
        val nameAndValue = Utils.hashString(name.hashCode() * 31, value, 31)
        val imageUrl = this.imageUrl
        val withImageUrl = (nameAndValue + (imageUrl?.hashCode() ?: 0)) * 31
        val videoUrl = this.videoUrl
        return withImageUrl + (videoUrl?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("PresetOptionUiModel(name=")
        stringBuilder.append(name)
        stringBuilder.append(", value=")
        stringBuilder.append(value)
        stringBuilder.append(", imageUrl=")
        stringBuilder.append(imageUrl)
        stringBuilder.append(", videoUrl=")
        stringBuilder.append(videoUrl)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }

    /**
     * StepParcelCreator branch 5 reads these back in this order. name and value are read with !!,
     * while null URLs round-trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        dest.writeString(imageUrl)
        dest.writeString(videoUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PresetOptionUiModel> = StepParcelCreator(5)
    }
}
