/*
 * Serializable pair of a video URL and its thumbnail URL, both required.
 */
package app.blueprints

import kotlinx.serialization.Serializable

@Serializable(with = DefaultVideoUrlsSerializer::class)
data class DefaultVideoUrls(
    val videoUrl: String,
    val thumbnailUrl: String,
) {
    companion object
}
