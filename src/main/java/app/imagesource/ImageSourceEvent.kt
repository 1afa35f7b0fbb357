/*
 * Common type of the events that the image-source menu sends to its view model.
 */
package app.imagesource

/**
 * An event of the image-source menu: a source chosen, a camera, gallery or pasted image picked,
 * or a pick completed.
 */
interface ImageSourceEvent
