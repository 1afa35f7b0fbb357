/*
 * Wraps a SelectionState in a ModifierNodeElement so Compose keeps one ErrorStateSync node per
 * element position and pushes new zones into it. create builds the node and seeds its avoidZone.
 * update overwrites the zone on the existing node. equals and hashCode look only at avoidZone,
 * which decides whether Compose calls update at all.
 */
package ai.leonardo.core.presentation

import android.annotation.SuppressLint
import androidx.compose.ui.node.ModifierNodeElement
import app.designsystem.state.SelectionState
import ai.leonardo.core.presentation.SnackbarAvoidZoneNode as ErrorStateSync

/**
 * Modifier element that creates and updates a node holding the snackbar avoid zone.
 */
@SuppressLint("ModifierNodeInspectableProperties")
internal class SnackbarAvoidZoneElement(val avoidZone: SelectionState) : ModifierNodeElement<ErrorStateSync>() {
    /**
     * apply seeds the zone as the node is created, so no separate update call is needed for the
     * first value.
     */
    override fun create() = ErrorStateSync().apply { this.avoidZone = this@SnackbarAvoidZoneElement.avoidZone }
    override fun update(node: ErrorStateSync) {
        node.avoidZone = avoidZone
    }

    /**
     * An element with an equal avoidZone counts as unchanged, so Compose skips update and the node
     * keeps its zone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SnackbarAvoidZoneElement) {
            return false
        }
        return avoidZone == other.avoidZone
    }

    override fun hashCode(): Int = avoidZone.hashCode()

    override fun toString(): String = "SnackbarAvoidZoneElement(avoidZone=$avoidZone)"
}
