/*
 * Event carrying the guidance image picked for the FAB upscale flow.
 */
package app.imagesource

import app.model3.SelectedGuidanceMedia

internal data class OnFabUpscaleImageSelected(val image: SelectedGuidanceMedia) :
    ImageSourceEvent
