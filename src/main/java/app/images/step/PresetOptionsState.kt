/*
 * Root type of the images step's saved UI state: step content shown as it is, or a LoadingContent
 * wrapping that content while work runs.
 */
package app.images.step

import app.navigation.StateParcelable

/** The images step's UI state as the saved-state holder keeps it: ImagesStepContent or LoadingContent. */
abstract class PresetOptionsState : StateParcelable
