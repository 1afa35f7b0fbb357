/*
 * One entry that ResultStore keeps: the id of the newest result and whether it is image-or-video
 * content or blueprint content.
 */
package app.model3

/** The newest result's [id] and its [kind]. */
data class ResultEntry(val id: String, val kind: ContentKind)
