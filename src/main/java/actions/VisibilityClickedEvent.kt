/*
 * NavigationEvent carrying the clicked BlueprintExecutionGroup, printed by toString as
 * OnVisibilityClicked.
 */
package actions

import app.blueprint4.BlueprintExecutionGroup

data class VisibilityClickedEvent(
    val blueprintGroup: BlueprintExecutionGroup,
) : NavigationEvent {
    override fun toString(): String = "OnVisibilityClicked(blueprintGroup=$blueprintGroup)"
}
