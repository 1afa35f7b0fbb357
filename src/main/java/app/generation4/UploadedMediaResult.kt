/*
 * Holds the url, id and optional thumbnail url of uploaded media.
 */
package app.generation4

data class UploadedMediaResult(
    val url: String,
    val id: String,
    val thumbnailUrl: String?,
)
