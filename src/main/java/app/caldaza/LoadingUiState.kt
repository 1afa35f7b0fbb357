/*
 * The video-generation screen's state while a generation starts: the content it shows underneath
 * the loading overlay. Parcelled as creator kind 4 of ParcelCreator reads it.
 */
package app.caldaza

import android.os.Parcel

/**
 * The screen is loading over [params], the content it keeps showing (the lowered screen code
 * calls this state PlayerState).
 */
data class LoadingUiState(@JvmField val params: VideoGenerationContent) : StateProvider {
    companion object {
        @JvmField
        val CREATOR = ParcelCreator<LoadingUiState>(4)
    }

    override fun describeContents(): Int = 0

    /** Writes the content as creator kind 4 reads it back (through the content's own creator). */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }
}
