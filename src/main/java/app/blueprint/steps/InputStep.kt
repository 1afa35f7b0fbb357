/*
 * Base of the steps of a blueprint flow (text, image, images, video, preset options); the flow
 * keeps the current step in saved state, so steps are parcelable.
 */
package app.blueprint.steps

import android.os.Parcelable

/**
 * One input step of a blueprint flow. [hideNextButtonWhenStepCompleted] hides the Next button once
 * the step has its value (image and video steps, which move on by themselves).
 */
abstract class InputStep(val hideNextButtonWhenStepCompleted: Boolean) : Parcelable {
    /**
     * True when the step handles Back itself before the flow goes to the previous step (the
     * images and video steps, which go back from a preview to their picker): the flow view model's
     * reading of the same flag.
     */
    val handlesBack: Boolean
        get() = hideNextButtonWhenStepCompleted
}
