/*
 * Holds the url and id of an uploaded item, with an optional thumbnail.
 */
package app.generation

data class UploadedMediaResult(
    val url: String,
    val id: String,
    val thumbnailUrl: String? = null,
)
