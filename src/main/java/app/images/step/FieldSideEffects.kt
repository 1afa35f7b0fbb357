/*
 * Common type of the side effects the blueprint images step's picker forwards to its callback.
 */
package app.images.step

/** A side effect of the blueprint images step; each class carries its own values. */
interface FieldSideEffects : BlueprintStepImagesUiEvent
