package app.generation4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents disabled upscale for community owned content
 */
@Parcelize
data object UpscaleDisabledCommunityOwned : ImageParcelable, Parcelable {

    /**
     * A return of 0 tells the Parcelable contract that no file descriptors are written.
     */
    override fun describeContents(): Int = 0
}
