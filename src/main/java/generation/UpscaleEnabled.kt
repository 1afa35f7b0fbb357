/*
 * The upscale state in which the selected variation may be upscaled; the details screen starts a
 * variation from it and switches to an UpscaleDisabled... state when a rule forbids upscaling.
 */
package generation

import android.os.Parcelable
import app.generation4.ImageParcelable
import kotlinx.parcelize.Parcelize

/**
 * Upscaling is offered for the selected variation.
 */
@Parcelize
data object UpscaleEnabled : ImageParcelable, Parcelable {

    /**
     * A return of 0 tells the Parcelable contract that no file descriptors are written.
     */
    override fun describeContents(): Int = 0
}
