/*
 * Parcelable model of one image input step, passing false to ParcelableFlag. It carries the
 * default image URLs and the selected image URL, and reading back is delegated to a
 * ModelParcelCreator built with 7.
 */
package app.flow2

import ai.leonardo.blueprints.InputItem
import android.os.Parcel
import android.os.Parcelable
import app.model2.ModelParcelCreator

data class ImageStep(
    val nodeId: String,
    val label: String,
    val defaultImageUrls: List<String>,
    val isRequired: Boolean,
    val settingName: InputItem.SettingName,
    val selectedImageUrl: String?,
) : ParcelableFlag(false) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nodeId)
        dest.writeString(label)
        dest.writeStringList(defaultImageUrls)
        // The Boolean is stored as an Int, 1 for true and 0 for false.
        dest.writeInt(if (isRequired) 1 else 0)
        // The enum is stored by its name string, so renaming a SettingName constant changes what
        // is written.
        dest.writeString(settingName.name)
        dest.writeString(selectedImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageStep> by (ModelParcelCreator(
        7
    ) as Parcelable.Creator<ImageStep>)
}
