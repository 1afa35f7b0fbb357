/*
 * Marker type of the events of the blueprint text step.
 */
package blueprint.steptext

/**
 * Implemented by text changes and prompt-history clicks and removals;
 * BlueprintStepTextViewModel.onEvent tells them apart by class.
 */
sealed interface BlueprintStepTextEvent
