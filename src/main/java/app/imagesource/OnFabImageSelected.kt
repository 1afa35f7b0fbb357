/*
 * Event carrying media chosen in the FAB upscale picker.
 */
package app.imagesource

import app.model3.SelectedGuidanceMedia

data class OnFabImageSelected(val image: SelectedGuidanceMedia) : ImageSourceEvent
