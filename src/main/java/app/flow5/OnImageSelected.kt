/*
 * Event carrying the URL of a picked image.
 */
package app.flow5

data class OnImageSelected(val imageUrl: String) : ImagePickerEvent
