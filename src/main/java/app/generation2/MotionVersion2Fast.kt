/*
 * the fast second motion model as this package's generation details name it (GenerationParamsKt maps the API's "motion2Fast"
 * motion model to it; ModelCreator's kinds read it back).
 */
package app.generation2

import kotlinx.parcelize.Parcelize

/** The motion model the fast second motion model, labelled "MOTION2Fast". */
@Parcelize
data object MotionVersion2Fast : LabeledOption("MOTION2Fast")
