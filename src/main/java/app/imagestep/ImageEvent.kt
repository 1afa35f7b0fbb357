/*
 * Common type of the blueprint image step's events (select an image, select the default image, snackbar).
 */
package app.imagestep

/** An event of the blueprint image step; each event class carries its own values. */
interface ImageEvent : BlueprintStepImageUiEvent
