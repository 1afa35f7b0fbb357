/*
 * An event variant that exposes a display title and a URI as plain strings.
 */
package app.video.picker;

public interface MediaUriHolder extends VideoSourceEvent {
    String getTitle();

    String getUri();
}
