/*
 * The name under which the start-up task runner reads the video configuration that
 * VideoConfigLoader loads: the same class as app.video.guidance.ElementCell.
 */
package app.video

/** The video configuration of a release (its video models); see [app.video.guidance.ElementCell]. */
typealias VideoConfig = app.video.guidance.ElementCell
