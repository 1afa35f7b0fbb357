/*
 * Action that ImageStepCallbacks dispatches with a clicked image's URL.
 */
package app.blueprint.imagestep

data class OnSelectImage(val imageUrl: String) : ImageStepAction
