/*
 * Action carrying a privacy type and the subscription page the confirmed upsell dialog opens.
 */
package app.blueprint4

import app.blueprint4.SubscriptionPageType as DataStoreEditOperation

data class OnUpsellDialogConfirmed(
    val source: BlueprintPrivacyType,
    val destination: DataStoreEditOperation,
) : BlueprintAction
