/*
 * Marker type of the events of the blueprint text step.
 */
package app.blueprint5

/**
 * Implemented by text changes and by the prompt-history events; BlueprintStepViewModel.onEvent
 * tells them apart by class.
 */
sealed interface BlueprintStepEvent
