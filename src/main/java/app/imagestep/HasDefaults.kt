/*
 * Upload state for an image step that offers default images and tracks which one is chosen; it
 * wraps itself in ImageStepUiState as screen state.
 */
package app.imagestep

import android.os.Parcel
import android.os.Parcelable
import app.api.SnackbarState
import app.navigation.Owned
import app.parcel.UploadContentParcelCreator as TypeParcelCreator

data class HasDefaults(
    override val label: String,
    val defaultImageIds: List<String>,
    val selectedDefaultImageId: String? = null,
    override val snackbarState: SnackbarState? = null,
    override val isFenveLiaEnabled: Boolean = false
) : UploadContent(), Parcelable {

    override fun findOwned(): Owned {
        return ImageStepUiState(this)
    }

    /**
     * Writes fields in declaration order with the flag as 1 or 0; the reader behind CREATOR must
     * take them back in exactly this order. writeString accepts null, so an unchosen selection is
     * stored as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.label)
        dest.writeStringList(this.defaultImageIds)
        dest.writeString(this.selectedDefaultImageId)
        dest.writeParcelable(this.snackbarState, flags)
        dest.writeInt(if (this.isFenveLiaEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HasDefaults> = TypeParcelCreator(2) as Parcelable.Creator<HasDefaults>
    }
}
