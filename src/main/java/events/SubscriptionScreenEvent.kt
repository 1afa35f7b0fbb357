/*
 * Describes the subscription screen for metadata, named "subscription" with no properties by
 * default.
 */
package events

import app.metadata.MetadataSource

internal data class SubscriptionScreenEvent(
    override val screenName: String = "subscription",
    override val screenProperties: Map<String, String> = emptyMap(),
) : MetadataSource
