/*
 * Parcelable group of ImageStep entries that passes true to ParcelableFlag. Reading back is
 * delegated to a ModelParcelCreator built with 8.
 */
package app.flow2

import android.os.Parcel
import android.os.Parcelable
import app.model2.ModelParcelCreator

data class ImagesStep(
    val groupId: String,
    val imageSteps: ArrayList<ImageStep>,
    val isRequired: Boolean,
) : ParcelableFlag(true) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupId)
        // The count goes first so a reader knows how many ImageStep records follow. Each record is
        // written inline with no class header, for example 2, then two ImageStep blocks.
        dest.writeInt(imageSteps.size)
        for (imageStep in imageSteps) {
            imageStep.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImagesStep> by (ModelParcelCreator(
        8
    ) as Parcelable.Creator<ImagesStep>)
}
