package app.compose2

/**
 * Event carrying the id of the blueprint to show.
 */
data class OnBlueprintIdAvailable(val blueprintId: String) : BlueprintOverviewEvent
