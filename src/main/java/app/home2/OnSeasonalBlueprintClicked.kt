/*
 * UI action that carries the akUUID of a clicked blueprint.
 */
package app.home2

data class OnSeasonalBlueprintClicked(val akUUID: String) : UiAction
