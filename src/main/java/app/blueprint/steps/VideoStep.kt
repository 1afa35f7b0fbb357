/*
 * Holds one video step's inputs and writes them into an Android Parcel by hand; since Parcel data
 * is read sequentially, any reader must take the fields in exactly the order writeToParcel puts
 * them.
 */
package app.blueprint.steps

import ai.leonardo.blueprints.InputItem.SettingName
import android.os.Parcel
import android.os.Parcelable

data class VideoStep(
    val settingName: SettingName,
    val nodeId: String,
    val label: String,
    val placeholder: String?,
    val selectedVideoUrl: String?,
    val defaultVideoUrls: ArrayList<DefaultVideoUrl>,
    val isRequired: Boolean,
) : InputStep(true) {

    /** False while the step is required and has no video yet (the screen then shows its hint). */
    val isValid: Boolean get() = !isRequired || selectedVideoUrl != null

    override fun describeContents(): Int = 0

    /**
     * Combines all seven properties with the usual 31 multiplier, with null strings counting as 0,
     * so it stays consistent with the generated equals.
     */
    override fun hashCode(): Int {
        var result = nodeId.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + defaultVideoUrls.hashCode()
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + settingName.hashCode()
        result = 31 * result + (selectedVideoUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "VideoStep(nodeId=$nodeId, label=$label, placeholder=$placeholder, defaultVideoUrls=$defaultVideoUrls, " +
            "isRequired=$isRequired, settingName=$settingName, selectedVideoUrl=$selectedVideoUrl)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nodeId)
        dest.writeString(label)
        dest.writeString(placeholder)
        // Writing the count first and then each element lets a reader know how many to take; an
        // empty list writes only 0.
        dest.writeInt(defaultVideoUrls.size)
        for (videoUrl in defaultVideoUrls) {
            videoUrl.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isRequired) 1 else 0)
        dest.writeString(settingName.name)
        dest.writeString(selectedVideoUrl)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<VideoStep> = ParcelCreator(8)
    }
}
