/*
 * A UiEvent value that carries a single akUUID string.
 */
package app.home

data class OnSeasonalBlueprintClicked(val akUUID: String) : UiEvent
