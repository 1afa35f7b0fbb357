package app.flow5

/**
 * Event naming the nodeId of an image to remove.
 */
data class OnRemoveImage(val nodeId: String) : ImagePickerEvent
