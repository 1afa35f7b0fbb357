/*
 * Picker event that holds a single nodeId string.
 */
package app.blueprint.images

data class OnRemoveImage(val nodeId: String) : ImagePickerEvent
