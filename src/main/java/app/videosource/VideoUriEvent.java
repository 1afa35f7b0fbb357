/*
 * A pick result carrying a video's URI and a title for display.
 */
package app.videosource;

public interface VideoUriEvent extends PickResult {
    String getTitle();

    String getUri();
}
