/*
 * Event with the URL of a clicked image, whether selected or deselected.
 */
package app.blueprint.images

data class OnImageSelected(val imageUrl: String) : ImagePickerEvent
