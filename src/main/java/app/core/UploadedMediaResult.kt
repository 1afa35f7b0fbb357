/*
 * Holds the URL, ID and optional thumbnail URL of an uploaded media item.
 */
package app.core

data class UploadedMediaResult(
    val url: String,
    val id: String,
    val thumbnailUrl: String?
)
