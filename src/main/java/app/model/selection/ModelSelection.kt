/*
 * The model chosen on the image-generation screen's inputs, written plainly from the preview of
 * app.generation.GenerateScreenKt (named as the video screen's model selection names the same four
 * values).
 */
package app.model.selection

import app.model3.ModelFamily

/** The chosen model: its [family], whether it [isLocked], its [label] and whether it [isNew]. */
data class ModelSelection(
    val family: ModelFamily,
    val isLocked: Boolean,
    val label: String,
    val isNew: Boolean,
)

/** The selection of the model of [family] labelled [label]. */
fun modelSelection(family: ModelFamily, isLocked: Boolean, label: String, isNew: Boolean): ModelSelection =
    ModelSelection(family, isLocked, label, isNew)
