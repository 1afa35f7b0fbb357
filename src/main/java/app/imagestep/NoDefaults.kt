/*
 * Upload state with no default images, holding only the label, snackbar and picker flag; the view
 * model starts from it.
 */
package app.imagestep

import android.os.Parcel
import android.os.Parcelable
import app.api.SnackbarState
import app.navigation.Owned
import app.parcel.UploadContentParcelCreator as TypeParcelCreator

data class NoDefaults(
    override val label: String,
    override val snackbarState: SnackbarState? = null,
    override val isFenveLiaEnabled: Boolean = false
) : UploadContent(), Parcelable {

    override fun findOwned(): Owned {
        return ImageStepUiState(this)
    }

    /**
     * Three fields in order with the flag as 1 or 0; this layout differs from HasDefaults, so each
     * class must be read back by its own CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.label)
        dest.writeParcelable(this.snackbarState, flags)
        dest.writeInt(if (this.isFenveLiaEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoDefaults> = TypeParcelCreator(3) as Parcelable.Creator<NoDefaults>
    }
}
