/*
 * The events that the image source menu sends to its view model: an image picked from the camera,
 * the gallery or the uploads, a pasted image, or the menu dismissed.
 */
package imagesource

/** An event of the image source menu, handled by ImageSourceViewModel.onEvent. */
interface PresetTab
