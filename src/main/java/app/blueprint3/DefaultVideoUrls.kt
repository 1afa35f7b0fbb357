/*
 * Pair of a video URL and a thumbnail URL, both read and written through
 * DefaultVideoUrlsSerializer.
 */
package app.blueprint3

import kotlinx.serialization.Serializable

@Serializable(with = DefaultVideoUrlsSerializer::class)
public data class DefaultVideoUrls(public val videoUrl: String, public val thumbnailUrl: String) {
  public companion object
}
