package app.dispatch3

import android.os.Parcelable
import app.designsystem.state.DialogState
import app.dialog.DeleteUploadDialogState
import app.dialog.ImageInUseDialogState
import app.dispatch3.ParcelableItem as UploadedMediaState

/**
 * Content state of the media picker.
 *
 * - **`uploadedImageDeleteUploadDialogState`** — The state of the `delete upload` dialog.
 * - **`imageInUseDialogState`** — The state of the `image in use` dialog.
 * - **`uploadedMediaState`** — The uploaded media content, can be some different states.
 * - **`showVideoPickerUpgradeBadge`** — Boolean flag to show/hide the video picker upgrade badge.
 * - **`videoPickerUpsellDialogState`** — The content of the `upsell` dialog for video picker.
 * - **`launchVideoGallery`** — Whether to launch the video gallery or not.
 * - **`launchVideoCamera`** — Whether to launch the video camera or not.
 */
data class PickerContentState(
    val uploadedImageDeleteUploadDialogState: DeleteUploadDialogState?,
    val imageInUseDialogState: ImageInUseDialogState?,
    val uploadedMediaState: UploadedMediaState,
    val showVideoPickerUpgradeBadge: Boolean,
    val videoPickerUpsellDialogState: DialogState?,
    val launchVideoGallery: Boolean,
    val launchVideoCamera: Boolean,
) : ContextHolder {
    /**
     * Secondary constructor without dialogs and launch requests.
     *
     * @param uploadedMediaState The current state of the uploaded media.
     * @param showVideoPickerUpgradeBadge Whether to show the upgrade badge for video picker.
     */
    constructor(
        uploadedMediaState: UploadedMediaState,
        showVideoPickerUpgradeBadge: Boolean = false,
    ) : this(
        uploadedMediaState = uploadedMediaState,
        showVideoPickerUpgradeBadge = showVideoPickerUpgradeBadge,
        uploadedImageDeleteUploadDialogState = null,
        imageInUseDialogState = null,
        videoPickerUpsellDialogState = null,
        launchVideoGallery = false,
        launchVideoCamera = false,
    )

    // The string form is named `Content`, not after the class.
    override fun toString(): String {
        return "Content(uploadedImageDeleteUploadDialogState=$uploadedImageDeleteUploadDialogState" +
            ", imageInUseDialogState=$imageInUseDialogState" +
            ", uploadedMediaState=$uploadedMediaState" +
            ", showVideoPickerUpgradeBadge=$showVideoPickerUpgradeBadge" +
            ", videoPickerUpsellDialogState=$videoPickerUpsellDialogState" +
            ", launchVideoGallery=$launchVideoGallery" +
            ", launchVideoCamera=$launchVideoCamera)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order and encoding must match PickerStateCreator type 0. Both dialog states get a 0/1
     * flag before their content; the upsell dialog goes through writeParcelable, which records
     * null itself; Booleans are written as 1 or 0.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int): Unit {
        if (uploadedImageDeleteUploadDialogState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            uploadedImageDeleteUploadDialogState.writeToParcel(dest, flags)
        }
        if (imageInUseDialogState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            imageInUseDialogState.writeToParcel(dest, flags)
        }
        dest.writeParcelable(uploadedMediaState, flags)
        dest.writeInt(if (showVideoPickerUpgradeBadge) 1 else 0)
        dest.writeParcelable(videoPickerUpsellDialogState, flags)
        dest.writeInt(if (launchVideoGallery) 1 else 0)
        dest.writeInt(if (launchVideoCamera) 1 else 0)
    }

    companion object {
        /**
         * Shared creator with type 0; the unchecked cast holds because type 0 always builds
         * PickerContentState.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PickerContentState> =
            PickerStateCreator(0) as Parcelable.Creator<PickerContentState>
    }
}
