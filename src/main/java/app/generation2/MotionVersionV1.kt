/*
 * the first motion model as this package's generation details name it (GenerationParamsKt maps the API's "svd"
 * motion model to it; ModelCreator's kinds read it back).
 */
package app.generation2

import kotlinx.parcelize.Parcelize

/** The motion model the first motion model, labelled "SVD". */
@Parcelize
data object MotionVersionV1 : LabeledOption("SVD")
