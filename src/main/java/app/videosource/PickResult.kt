/*
 * Common type of the events that the video-source menu sends to VideoSourceViewModel.onEvent: a
 * source chosen, a pasted or picked video, a dialog confirmed.
 */
package app.videosource

/** An event of the video-source menu, handled by VideoSourceViewModel.onEvent. */
interface PickResult
