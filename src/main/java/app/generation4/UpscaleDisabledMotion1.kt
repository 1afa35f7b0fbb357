package app.generation4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents disabled upscale for motion
 */
@Parcelize
data object UpscaleDisabledMotion1 : ImageParcelable, Parcelable {

    /**
     * A return of 0 tells the Parcelable contract that no file descriptors are written.
     */
    override fun describeContents(): Int = 0
}
