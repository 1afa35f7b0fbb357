/*
 * Serializable pair made of a video URL and its thumbnail URL.
 */
package app.blueprint2

import kotlinx.serialization.Serializable

@Serializable(with = DefaultVideoUrlsSerializer::class)
data class DefaultVideoUrls(
    val videoUrl: String,
    val thumbnailUrl: String
)
