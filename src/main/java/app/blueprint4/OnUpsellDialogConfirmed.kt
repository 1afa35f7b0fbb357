/*
 * Action carrying a privacy type and a data-store edit operation.
 */
package app.blueprint4

data class OnUpsellDialogConfirmed(
    val source: BlueprintPrivacyType,
    val destination: DataStoreEditOperation,
) : BlueprintAction
