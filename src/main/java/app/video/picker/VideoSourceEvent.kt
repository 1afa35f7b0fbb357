/*
 * Common type of the events of the video-source picker: a picked video's title and URI, or the
 * confirmation of its dialog.
 */
package app.video.picker

/** An event of the video-source picker. */
interface VideoSourceEvent
