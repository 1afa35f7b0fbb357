/*
 * Event carrying media the FAB's flow picked, which waits for the image-generation screen.
 */
package app.imagesource

import app.model3.SelectedGuidanceMedia

data class OnFabImageSelected(val image: SelectedGuidanceMedia) : ImageSourceEvent
