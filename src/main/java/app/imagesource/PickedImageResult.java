/*
 * Image source event that carries a result key and the picked item's URI.
 */
package app.imagesource;

public interface PickedImageResult extends ImageSourceEvent {
    String getResultKey();

    String getUri();
}
