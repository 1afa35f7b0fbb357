/*
 * Value type for media held as two optional URLs, a thumbnail and a video.
 */
package app.compose.dispatch

class RemoteMedia(val thumbnailURL: String?, val videoURL: String?) : MediaSource() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoteMedia) return false
    if (thumbnailURL != other.thumbnailURL) return false
    if (videoURL != other.videoURL) return false
    return true
  }
  override fun hashCode(): Int {
    // A null URL hashes as 0, so an instance with both URLs null hashes to 0. Equals likewise
    // treats two nulls as equal.
    var result = thumbnailURL?.hashCode() ?: 0
    result = 31 * result + (videoURL?.hashCode() ?: 0)
    return result
  }
  override fun toString() = "Remote(thumbnailURL=$thumbnailURL, videoURL=$videoURL)"
}
