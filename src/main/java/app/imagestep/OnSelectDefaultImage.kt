/*
 * Event carrying the id of a chosen default image.
 */
package app.imagestep

data class OnSelectDefaultImage(val imageId: String) : ImageEvent
