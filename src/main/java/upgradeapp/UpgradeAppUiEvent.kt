/*
 * What the upgrade prompt reports to its view model.
 */
package upgradeapp

/** An action on the upgrade prompt. */
sealed interface UpgradeAppUiEvent {
    /** The update button was tapped. */
    data object OnUpdateClick : UpgradeAppUiEvent
}
