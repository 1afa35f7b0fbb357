/*
 * Picker event that also exposes a title and a URI as strings.
 */
package app.videosource;

public interface VideoSourceItem extends PickerEvent {
    String getTitle();

    String getUri();
}
