/*
 * Adapts the settings bottom sheet to a three-argument sheet-content function. The flags and
 * content are captured at construction and forwarded to the settings sheet content each time it is
 * invoked.
 */
package app.blueprint.steps

import layout.BottomSheetScope
import ea.*
import androidx.compose.runtime.Composer

/**
 * Bottom sheet body that shows the settings sheet content with the captured flags.
 */
class ModalBottomSheetContent(
    val isExpanded: Boolean,
    val isDismissible: Boolean,
    val isDraggable: Boolean,
    val content: () -> Unit,
) : Function3<BottomSheetScope, Composer, Int, Unit> {
    /**
     * The scope, p2 and p3 are all ignored, so the output depends only on the captured fields.
     */
    override fun invoke(p1: BottomSheetScope, p2: Composer, p3: Int): Unit {
        val content = content
        BlueprintFlowUi.SettingsBottomSheetContent(
            isExpanded = isExpanded,
            isDismissible = isDismissible,
            isDraggable = isDraggable,
            content = content,
        )
    }
}
