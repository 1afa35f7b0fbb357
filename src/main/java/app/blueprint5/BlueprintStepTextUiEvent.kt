/*
 * Marker type of the prompt-history events of the blueprint text step.
 */
package app.blueprint5

/**
 * Implemented by the prompt-history clicks and removals; they reach BlueprintStepViewModel.onEvent
 * as BlueprintStepEvents.
 */
sealed interface BlueprintStepTextUiEvent : BlueprintStepEvent
