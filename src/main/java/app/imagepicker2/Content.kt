/*
 * Parcelable picker state: two optional dialog states, the uploaded-media state, an upsell dialog
 * state, a badge flag and two launch flags. Its writeToParcel order must match ParcelCreator kind
 * 0 field for field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.imagepicker2

import android.os.Parcel
import android.os.Parcelable

import app.designsystem.state.DialogState
import app.dialog.DeleteUploadDialogState
import app.dialog.ImageInUseDialogState

data class Content(
    val uploadedImageDeleteUploadDialogState: DeleteUploadDialogState? = null,
    val imageInUseDialogState: ImageInUseDialogState? = null,
    val uploadedMediaState: ResultState,
    val showVideoPickerUpgradeBadge: Boolean = false,
    val videoPickerUpsellDialogState: DialogState? = null,
    val launchVideoGallery: Boolean = false,
    val launchVideoCamera: Boolean = false,
) : ContentRequest {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null state writes a single 0, and a present state writes 1 followed by its fields, so
        // null delete and present in-use states write 0, 1, then the in-use fields.
        uploadedImageDeleteUploadDialogState?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        imageInUseDialogState?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        parcel.writeParcelable(uploadedMediaState, flags)
        // Booleans go out as 1 or 0 and are read back as non-zero.
        parcel.writeInt((if (showVideoPickerUpgradeBadge) 1 else 0))
        // Unlike the dialog states above, this nullable state relies on writeParcelable's own null
        // handling rather than a flag.
        parcel.writeParcelable(videoPickerUpsellDialogState, flags)
        parcel.writeInt((if (launchVideoGallery) 1 else 0))
        parcel.writeInt((if (launchVideoCamera) 1 else 0))
    }
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<Content> = ParcelCreator(0) as Parcelable.Creator<Content>
    }
}
