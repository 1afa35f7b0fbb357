/*
 * Data class UI event carrying one id, compared by value.
 */
package app.picker

data class OnIxdaVikIdShown(val id: String) : UiEvent
