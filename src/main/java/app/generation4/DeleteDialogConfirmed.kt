/*
 * UI event that carries one DisplayVariation and, as a data class, compares by that value.
 */
package app.generation4

data class DeleteDialogConfirmed(
    val variation: DisplayVariation
): UiEvent
