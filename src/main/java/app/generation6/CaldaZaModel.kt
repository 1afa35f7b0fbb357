/*
 * One video model of a release's model matrix, as VideoConfigLoader reads it from a schema
 * fragment: the name shown to the user, an optional preview and the model name sent with a
 * generation.
 */
package app.generation6

/**
 * A video model the video-generation screen offers: [displayName] for the picker, [previewUrl]
 * for its preview (none when the schema gives none) and [modelName] for the request.
 */
data class CaldaZaModel(
    val displayName: String,
    val previewUrl: String?,
    val modelName: String,
)
