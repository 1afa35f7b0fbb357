/*
 * Marker type of the actions of the blueprint image step.
 */
package app.blueprint.imagestep

/**
 * Implemented by choosing an image or a default image.
 */
sealed interface ImageStepAction
