/*
 * Carries a FocusStateHolder into a ColorSelectionState node. create builds the node once, and
 * later updates only reassign avoidZone on the existing node.
 */
package app.core2

import android.annotation.SuppressLint
import androidx.compose.ui.node.ModifierNodeElement
import app.api.FocusStateHolder

@SuppressLint("ModifierNodeInspectableProperties")
private class SnackbarAvoidZoneElement(
    val avoidZone: FocusStateHolder,
) : ModifierNodeElement<ColorSelectionState>() {
    override fun create() = ColorSelectionState(avoidZone)

    override fun update(node: ColorSelectionState) {
        node.avoidZone = avoidZone
    }

    override fun hashCode(): Int = avoidZone.hashCode()

    /**
     * Equality and hashCode depend only on avoidZone, so an equal holder lets Compose skip update.
     */
    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? SnackbarAvoidZoneElement ?: return false
        return avoidZone == otherModifier.avoidZone
    }

    override fun toString(): String = "SnackbarAvoidZoneElement(avoidZone=$avoidZone)"
}
