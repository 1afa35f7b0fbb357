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
abstract class InputStep(val hideNextButtonWhenStepCompleted: Boolean) : Parcelable
