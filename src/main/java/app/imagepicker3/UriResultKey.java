/*
 * ImageEvent contract that carries a result key and a URI string.
 */
package app.imagepicker3;

public interface UriResultKey extends ImageEvent {
    String getKey();

    String getUri();
}
