/*
 * The layout node behind Modifier.snackbarAvoidZone: it keeps the window bounds of the layout it is
 * attached to in the avoid zone's state, so that a snackbar can keep clear of them, and clears them
 * when the layout leaves the composition.
 */
package ai.leonardo.core.presentation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import app.designsystem.state.SelectionState

/**
 * Node of [SnackbarAvoidZoneElement]: each time its layout is placed it writes the layout's bounds
 * in the window to [avoidZone] (only when they changed), and on detach it clears them to null.
 */
internal class SnackbarAvoidZoneNode : Modifier.Node(), GlobalPositionAwareModifierNode {
    /** The avoid zone whose state holds this layout's bounds; the element sets it. */
    lateinit var avoidZone: SelectionState

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        val bounds: Rect = coordinates.boundsInWindow()
        if (bounds != avoidZone.selectedItem.value) {
            avoidZone.selectedItem.value = bounds
        }
    }

    override fun onDetach() {
        avoidZone.selectedItem.value = null
    }
}
