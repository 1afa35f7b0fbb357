/*
 * Loaded state of the guidance screen, holding the displayed options and feature flags, and
 * parcelable so it can be saved and restored.
 */
package app.daldaza

import android.os.Parcel
import android.os.Parcelable
import app.api.SnackbarState
import app.parcel.DaldaZaStateParcelCreator as TypeParcelCreator

data class Content(
    val controlNets: Set<DisplayGuidance>,
    val isVideoGeneration: Boolean,
    val hasPremiumFeatures: Boolean = false,
    val snackbarState: SnackbarState? = null
) : DaldaZaState, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = TypeParcelCreator(18) as Parcelable.Creator<Content>
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The set is written as its size followed by each entry's fields inline, with no per-entry
        // marker, so a reader must consume exactly that many DisplayGuidance records.
        dest.writeInt(controlNets.size)
        for (alriRen in controlNets) {
            alriRen.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isVideoGeneration) 1 else 0)
        dest.writeInt(if (hasPremiumFeatures) 1 else 0)
        dest.writeParcelable(snackbarState, flags)
    }

    /**
     * Copies the state with only the snackbar replaced; passing null clears it.
     */
    fun withSnackbarState(
        snackbarState: SnackbarState?
    ) = Content(controlNets, isVideoGeneration, hasPremiumFeatures, snackbarState)
}
