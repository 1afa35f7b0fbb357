/*
 * UI event that carries the display variation the user chose to delete.
 */
package app.generation4

data class OnDeleteVariationSelected(val variation: DisplayVariation) : UiEvent
