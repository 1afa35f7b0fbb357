/*
 * Store actions of a blueprint run that move between steps or set the current step's image,
 * video image or option.
 */
package app.blueprints

/** Moves to the next step, once the current one is valid and is not the last. */
object NextStepAction : BlueprintsStoreAction()

/** Moves back to the step before the current one. */
object PreviousStepAction : BlueprintsStoreAction()

/** Sets [value], an image URL, as the current image step's image. */
data class SetImageAction(val value: String?) : BlueprintsStoreAction()

/** Sets [value], an image URL, as the image the current video step starts from. */
data class SetVideoAction(val value: String?) : BlueprintsStoreAction()

/** Sets [value] as the current option step's chosen value. */
data class SetOptionAction(val value: String?) : BlueprintsStoreAction()
