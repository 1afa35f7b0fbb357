/*
 * UI event holding a url and an id; two instances are equal only when both match, and the hash is
 * 31 times the url hash plus the id hash.
 */
package app.picker

class OnIxdaVikClicked(val url: String, val id: String) : UiEvent {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnIxdaVikClicked) return false

    if (url != other.url) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = url.hashCode()
    result = 31 * result + id.hashCode()
    return result
  }

  override fun toString(): String {
    return "OnIxdaVikClicked(url=$url, id=$id)"
  }
}
