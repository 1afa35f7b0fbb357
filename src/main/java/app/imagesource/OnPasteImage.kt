/*
 * Event asking to paste an image, delivered under the given result key.
 */
package app.imagesource

internal data class OnPasteImage(val resultKey: String) : ImageSourceEvent
