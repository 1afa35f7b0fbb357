/*
 * Callback contract for media picking: implementers must supply onVideoPicked, showDialog and
 * setLoading, while onVideoSelected does nothing and isImageSelected returns false unless
 * overridden.
 */
package app.dispatch3

import app.designsystem.state.SnackbarState
import app.domain.models.SelectedGuidanceMedia

interface MediaSelectionListener {
    fun onVideoPicked(video: SelectedGuidanceMedia, isPremium: Boolean)
    fun onVideoSelected(video: SelectedGuidanceMedia) {}
    fun showDialog(snackbarState: SnackbarState)
    fun isImageSelected(imageId: String): Boolean = false
    fun setLoading(loading: Boolean)
}
