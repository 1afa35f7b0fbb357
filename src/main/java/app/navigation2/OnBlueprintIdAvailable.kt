/*
 * UI event that carries a single blueprint id string.
 */
package app.navigation2

data class OnBlueprintIdAvailable(val blueprintId: String) : UiEvent
