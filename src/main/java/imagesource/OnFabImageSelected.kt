/*
 * Event carrying the chosen media, which is handed to uploadSelected in a coroutine.
 */
package imagesource

import app.domain.models.SelectedGuidanceMedia

data class OnFabImageSelected(
    val image: SelectedGuidanceMedia
) : PresetTab
