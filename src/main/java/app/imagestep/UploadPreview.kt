/*
 * Upload content for one chosen image URL, with no snackbar and the picker off by default.
 */
package app.imagestep

import android.os.Parcelable
import app.api.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadPreview(
    override val label: String,
    val selectedImageUrl: String,
    override val snackbarState: SnackbarState? = null,
    override val isFenveLiaEnabled: Boolean = false
) : UploadContent(), Parcelable {

    /**
     * Its owned state is a loading wrapper around this preview.
     */
    override fun findOwned() = UploadLoading(this)
}
