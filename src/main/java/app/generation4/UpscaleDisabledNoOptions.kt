package app.generation4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents disabled upscale when there are no options
 */
@Parcelize
data object UpscaleDisabledNoOptions : ImageParcelable, Parcelable {

    /**
     * A return of 0 tells the Parcelable contract that no file descriptors are written.
     */
    override fun describeContents(): Int = 0
}
