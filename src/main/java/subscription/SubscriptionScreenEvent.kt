/*
 * A fixed event for the subscription screen: its title is "subscription" and its attributes are
 * empty.
 */
package subscription

import app.model3.TrackMetadata

class SubscriptionScreenEvent : TrackMetadata {

    private val screenName = "subscription"
    override val title = screenName

    private val screenProperties: Map<String, Any> = emptyMap()
    override val attributes = screenProperties

    /**
     * Compares the two private constants, so any two instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionScreenEvent) return false
        if (screenName != other.screenName) return false
        if (screenProperties != other.screenProperties) return false
        return true
    }

    /**
     * Uses the same two constants as equals, so every instance has the same hash code.
     */
    override fun hashCode(): Int = screenName.hashCode() * 31 + screenProperties.hashCode()

    override fun toString(): String =
        "SubscriptionScreenEvent(screenName=$screenName, screenProperties=$screenProperties)"
}
