/*
 * The video configuration of one release's model matrix: the video models the video-generation
 * screen offers. VideoConfigLoader builds it from the release's schema fragments and the schemas
 * client keeps the last one, keyed by release.
 */
package app.video.guidance

import app.generation6.CaldaZaModel

/**
 * The video models of a release, in the order of its schema fragments. VideoConfigLoader never
 * builds one with an empty [caldaZaModels]; it returns null instead.
 */
data class VideoConfig(val caldaZaModels: List<CaldaZaModel>)
