/*
 * Represents the subscription screen for screen tracking, with a fixed label and no extras.
 * Equality and hashing are written by hand over the two private fields, and every instance sets
 * those fields to the same constants, so all instances compare equal and share one hash.
 */
package subscription.events

import app.model3.Tagged

class SubscriptionScreenEvent(
) : Tagged {
    private val screenName: String = "subscription"
    private val screenProperties: Map<String, String> = emptyMap()
    override fun getLabel(): String = screenName

    override fun getExtras(): Map<String, String?> = screenProperties

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionScreenEvent) return false
        if (screenName != other.screenName) return false
        if (screenProperties != other.screenProperties) return false
        return true
    }

    override fun hashCode(): Int = screenName.hashCode() * 31 + screenProperties.hashCode()

    override fun toString(): String =
        "SubscriptionScreenEvent(screenName=$screenName, screenProperties=$screenProperties)"
}
