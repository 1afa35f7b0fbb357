/*
 * The base of the input steps of a blueprint (text, image, images, video, preset options), kept in
 * the screen's saved state.
 */
package app.blueprint.ui

import android.os.Parcelable

/**
 * One input step of a blueprint. [shouldResetMaxImageSelectionCount] is true for the steps that
 * pick media (images, video), whose selection limit starts over when the step is shown.
 */
abstract class BlueprintStep(val shouldResetMaxImageSelectionCount: Boolean) : Parcelable
