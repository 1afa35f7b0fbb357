/*
 * Common type of the video-generation settings events (aspect ratio, duration, audio, seed...) that the screen sends to its view model.
 */
package app.caldaza;

/** An event of the video-generation settings screen; each event class carries its own values. */
public interface UiEvent {
}
