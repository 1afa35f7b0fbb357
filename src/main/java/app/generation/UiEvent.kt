/*
 * Marker type of the events of the image-generation screen.
 */
package app.generation

/** An event of the image-generation screen; the settings handler (handleEvent) takes it as a settings event. */
interface UiEvent : SettingsEvent
