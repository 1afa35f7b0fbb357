/*
 * Event carrying the URL of an image picked through the picker.
 */
package app.imagestep

data class OnSelectImage(val imageUrl: String) : ImageEvent
