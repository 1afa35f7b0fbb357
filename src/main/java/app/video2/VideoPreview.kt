/*
 * Slot state once a video is picked; unlike the other variants, its selected URL is required.
 */
package app.video2

import android.os.Parcelable
import app.api.SnackbarState
import app.navigation.Owned
import kotlinx.parcelize.Parcelize

/**
 * A slot which already has a video picked.
 */
@Parcelize
data class VideoPreview(
    override val label: String,
    val selectedVideoUrl: String,
    override val snackbarState: SnackbarState? = null,
    override val isFenveLiaEnabled: Boolean = false
) : MediaContent(), Parcelable {
    /**
     * Wraps this instance in a new Loading.
     */
    override fun findOwned(): Owned = Loading(this)
}
