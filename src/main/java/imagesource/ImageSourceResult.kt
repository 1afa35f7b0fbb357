/*
 * Common type of what the image-source menu hands back when an entry is chosen.
 */
package imagesource

/** A result of the image-source menu; ImageSourceItem is one. */
interface ImageSourceResult
