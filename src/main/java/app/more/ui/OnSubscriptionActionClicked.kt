/*
 * An event whose destination makes onEvent open the token sheet for TopUp or set
 * showSubscriptionSheet for Subscription.
 */
package app.more.ui

data class OnSubscriptionActionClicked(
    val destination: PurchaseKind,
) : BlueprintExploreContentState
