/*
 * Marker type of the events of the blueprint text step.
 */
package app.blueprint.prompt

/**
 * Implemented by text changes and prompt-history clicks and removals;
 * BlueprintStepViewModel.onEvent tells them apart by class.
 */
sealed interface PromptEvent
