/*
 * Empty abstract subtype of ImageSize that CustomResolution extends.
 */
package app.editor;

public abstract class ImageSizeOption extends ImageSize {
}
