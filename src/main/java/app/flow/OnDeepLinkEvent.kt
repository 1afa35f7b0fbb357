/*
 * Declares a subscription event that carries deep link data.
 */
package app.flow

import deeplink.DeepLinkData

data class OnDeepLink(val deepLinkData: DeepLinkData) : SubscriptionEvent
