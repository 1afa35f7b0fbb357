/*
 * Action raised for a visibility click, carrying the blueprint execution group it applies to.
 */
package app.blueprint4

import app.blueprint.BlueprintExecutionGroup

data class OnVisibilityClicked(
    val blueprintGroup: BlueprintExecutionGroup,
) : BlueprintAction
