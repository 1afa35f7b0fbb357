/*
 * One entry of the recent-uploads picker: the uploaded image or video, its thumbnail, whether it
 * shows a loading overlay, and a video's length.
 */
package app.leonardo.ixdavik

import android.os.Parcelable
import app.model3.UploadedImageDomain
import kotlinx.parcelize.Parcelize

/**
 * A picker tile's data. The grid names the upload [asset], the sort and the key [upload], the id
 * tests [item]: the three are the one [upload]. [label] is the video's thumbnail url, [selected] its
 * loading overlay, [duration] the video's length in seconds.
 */
@Parcelize
data class PickerItem(
    val upload: UploadedImageDomain,
    val label: String? = null,
    val selected: Boolean = false,
    val duration: Double? = null
) : Parcelable {

    /** The upload, under the name the grid's tiles read. */
    val asset: UploadedImageDomain get() = upload

    /** The upload, under the name the id tests read. */
    val item: UploadedImageDomain get() = upload

    companion object {
        /**
         * Copies [item], taking from it each field whose bit is set in [keep] (bit 0 the upload,
         * bit 1 the thumbnail, bit 2 the loading flag, bit 3 the duration) and the given value for
         * each other field.
         */
        @JvmStatic
        fun copyOf(item: PickerItem, selected: Boolean, duration: Double?, keep: Int): PickerItem = PickerItem(
            item.upload,
            item.label,
            if (keep and 4 != 0) item.selected else selected,
            if (keep and 8 != 0) item.duration else duration
        )
    }
}
