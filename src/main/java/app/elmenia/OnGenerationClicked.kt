/*
 * Picker action raised when a generation is clicked, carrying its id.
 */
package app.elmenia

data class OnGenerationClicked(val generationId: String) : PickerAction
