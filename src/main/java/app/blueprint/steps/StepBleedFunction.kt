/*
 * Converts the stored value to whole pixels with toInt, which truncates. Non-zero modes first
 * round Spacing.bleed to pixels with the Density passed in.
 */
package app.blueprint.steps

import androidx.compose.ui.unit.Density
import app.tasks.ImageEditorStore
import app.api.Spacing

/** Bleed of a blueprint step; [mode] 0 gives the stored value, any other mode adds [Spacing.bleed]. */
class StepBleedFunction(
    val valueSource: ImageEditorStore, val mode: Int,
) : (Density) -> Int {
    override fun invoke(p1: Density): Int =
        when (mode) {
            0 -> valueSource.get().toInt()
            else -> with(p1) { Spacing.bleed.roundToPx() } + valueSource.get().toInt()
        }
}
