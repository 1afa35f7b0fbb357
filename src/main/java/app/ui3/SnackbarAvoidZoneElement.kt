package app.ui3

import android.annotation.SuppressLint
import androidx.compose.ui.node.ModifierNodeElement
import app.ui5.SnackbarAvoidZone

/**
 * Modifier element that creates a [SnackbarAvoidZoneNode] for [avoidZone]
 * and hands it the current zone on update.
 */
@SuppressLint("ModifierNodeInspectableProperties")
private data class SnackbarAvoidZoneElement(
    val avoidZone: SnackbarAvoidZone,
) : ModifierNodeElement<SnackbarAvoidZoneNode>() {
    override fun create(): SnackbarAvoidZoneNode {
        // Setting the zone on create as well means a new node starts with the current zone.
        return SnackbarAvoidZoneNode().also { it.avoidZone = avoidZone }
    }

    override fun update(node: SnackbarAvoidZoneNode) {
        // Compose calls update only when the element differs by equals, which compares avoidZone.
        node.avoidZone = avoidZone
    }
}
