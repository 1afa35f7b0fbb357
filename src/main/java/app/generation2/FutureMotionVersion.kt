/*
 * A motion model this version of the app does not know, kept by the name the API gave it
 * (GenerationParamsKt's fallback; ModelCreator's kind 10 reads it back).
 */
package app.generation2

import kotlinx.parcelize.Parcelize

/** An unknown motion model, labelled with its name [motionVersion] as the API sent it. */
@Parcelize
data class FutureMotionVersion(val motionVersion: String) : LabeledOption(motionVersion)
