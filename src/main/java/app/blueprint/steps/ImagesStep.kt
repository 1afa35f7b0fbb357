package app.blueprint.steps

import kotlinx.parcelize.Parcelize

/**
 * Represents a step that requires image inputs.
 *
 * @property groupId The identifier of the group of images.
 * @property imageSteps The list of image steps in this group.
 * @property isRequired Whether the images are required for this step.
 */
@Parcelize
data class ImagesStep(
    val groupId: String,
    val imageSteps: ArrayList<ImageStep>,
    val isRequired: Boolean,
) : InputStep(
    hideNextButtonWhenStepCompleted = true,
)
