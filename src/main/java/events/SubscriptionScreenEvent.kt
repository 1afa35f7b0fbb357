/*
 * Describes the subscription screen for metadata, named "subscription" with no properties by
 * default.
 */
package events

import app.metadata.MetadataSource

internal data class SubscriptionScreenEvent(
    val screenName: String = "subscription",
    val screenProperties: Map<String, String> = emptyMap(),
) : MetadataSource {
    /** The screen name is the label the tracker sends. */
    override fun getLabel(): String = screenName

    /** The screen properties are the options the tracker sends. */
    override fun getOptions(): Map<*, *> = screenProperties
}
