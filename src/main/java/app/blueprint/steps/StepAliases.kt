/*
 * The name under which the video step of the blueprint flow refers to its default videos.
 */
package app.blueprint.steps

/** A default video offered by a video step, [DefaultVideoUrlUiModel]. */
typealias DefaultVideoUrl = DefaultVideoUrlUiModel
