/*
 * Slot state before any video is picked, holding an optional placeholder text.
 */
package app.video2

import android.os.Parcelable
import app.api.SnackbarState
import app.navigation.Owned
import kotlinx.parcelize.Parcelize

/**
 * A slot where a video still has to be picked.
 */
@Parcelize
data class UploadPicker(
    override val label: String,
    val placeholder: String? = null,
    override val snackbarState: SnackbarState? = null,
    override val isFenveLiaEnabled: Boolean = false
) : MediaContent(), Parcelable {
    /**
     * Returns a fresh Loading that wraps this instance unchanged.
     */
    override fun findOwned(): Owned = Loading(this)

    /** True when the file picker takes the place of the inline picker (the reference-picker flag). */
    val isSelected: Boolean get() = isFenveLiaEnabled
}
