/*
 * Action carrying the id of a default image the user chose.
 */
package app.blueprint.imagestep

data class OnSelectDefaultImage(val imageId: String) : ImageStepAction
