/*
 * UI event for a featured-item click, carrying an optional deeplink and an analytics key; equality
 * and hash use both fields.
 */
package app.home

public class OnFeaturedItemClicked(public val deeplink: String?, public val analyticsKey: String) :
    UiEvent {

  override fun hashCode(): Int {
    var hash = 0
    // A null deeplink hashes to 0 through Kotlin's nullable hashCode extension.
    hash = 31 * hash + deeplink.hashCode()
    hash = 31 * hash + analyticsKey.hashCode()
    return hash
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnFeaturedItemClicked) return false
    if (this.deeplink != other.deeplink) return false
    if (this.analyticsKey != other.analyticsKey) return false
    return true
  }

  override fun toString(): String {
    return "OnFeaturedItemClicked(deeplink=$deeplink, analyticsKey=$analyticsKey)"
  }
}
