/*
 * Blueprint event that carries a single blueprint id string.
 */
package app.blueprints.overview

data class OnBlueprintIdAvailable(val blueprintId: String) : BlueprintEvent
