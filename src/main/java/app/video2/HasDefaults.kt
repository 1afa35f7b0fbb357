/*
 * Slot state that lists default videos; selectedDefaultVideoUrl stays null until one is chosen,
 * and findOwned wraps this state in Loading.
 */
package app.video2

import android.os.Parcelable
import app.api.SnackbarState
import app.blueprint.steps.DefaultVideoUrl
import app.navigation.Owned
import kotlinx.parcelize.Parcelize

/**
 * A slot that offers default videos to pick from.
 */
@Parcelize
data class HasDefaults(
    override val label: String,
    val placeholder: String? = null,
    val defaultVideoUrls: List<DefaultVideoUrl>,
    val selectedDefaultVideoUrl: String? = null,
    override val snackbarState: SnackbarState? = null,
    override val isFenveLiaEnabled: Boolean = false
) : MediaContent(), Parcelable {
    /**
     * Each call returns a new Loading that wraps this exact instance.
     */
    override fun findOwned(): Owned = Loading(this)

    /** The default videos, as the screen's grid lists them. */
    val defaultVideos: List<DefaultVideoUrl> get() = defaultVideoUrls

    /** The default video whose URL is chosen, or null. */
    val selectedVideo: DefaultVideoUrl? get() = defaultVideoUrls.firstOrNull { it.videoUrl == selectedDefaultVideoUrl }

    /** True while no default video is chosen. */
    val isSelectionMissing: Boolean get() = selectedDefaultVideoUrl == null
}
