/*
 * UI action for a featured item click, holding a nullable deeplink and an analytics key.
 */
package app.home2

class OnFeaturedItemClicked(
    val deeplink: String?,
    val analyticsKey: String
) : UiAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnFeaturedItemClicked) return false

        if (deeplink != other.deeplink) return false
        if (analyticsKey != other.analyticsKey) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the deeplink hash, or 0 when null, then folds in the key as 31 times that
        // plus its hash; a null deeplink gives the key's hash alone.
        var result = deeplink?.hashCode() ?: 0
        result = 31 * result + analyticsKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnFeaturedItemClicked(deeplink=$deeplink, analyticsKey=$analyticsKey)"
    }


}
