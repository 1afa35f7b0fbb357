/*
 * Marker type of the events the blueprint video picker sends.
 */
package app.blueprint.video

/**
 * Implemented by choosing a video or a default video.
 */
interface VideoPickerEvent
