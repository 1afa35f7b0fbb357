/*
 * Describes an image input step with default image URLs and an optional selected URL. It writes
 * its fields in the exact order ParcelCreator branch 3 reads them, and ImagesStep lists are
 * rebuilt from these records.
 */
package app.blueprint.steps

import ai.leonardo.blueprints.InputItem
import android.os.Parcel
import android.os.Parcelable

data class ImageStep(
    val nodeId: String,
    val label: String,
    val defaultImageUrls: List<String>,
    val isRequired: Boolean,
    val settingName: InputItem.SettingName,
    val selectedImageUrl: String?,
): InputStep(false) {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nodeId)
        dest.writeString(label)
        dest.writeStringList(defaultImageUrls)
        dest.writeInt(if (isRequired) 1 else 0)
        // Written as the enum's name, which branch 3 turns back into a constant with valueOf.
        dest.writeString(settingName.name)
        // May be null, and branch 3 reads it without !!.
        dest.writeString(selectedImageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageStep> = ParcelCreator(3)
    }
}
