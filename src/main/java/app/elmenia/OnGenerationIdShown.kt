/*
 * Picker action that carries the id of a generation that has been shown.
 */
package app.elmenia

data class OnGenerationIdShown(val id: String) : PickerAction
