/*
 * Carries a set of gesture callbacks, a DispatchHolder and a quick-zoom flag into an AuthUiState
 * modifier node. Compose calls create once to build the node, and when a later element at the same
 * position compares unequal it calls update, so the existing node takes the new values instead of
 * being rebuilt. That makes equals and hashCode decide how often the node is refreshed.
 */
package app.gesture

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ModifierNodeElement
import app.runtime.DispatchHolder
import ui.zoom.StartLambda

/**
 * Holds each constructor value only to hand it to the node; onTap, onLongPress and onDoubleTap may
 * be null, while the rest are required.
 */
internal class TappableAndQuickZoomableElement(
    private val onPress: StartLambda,
    private val onTap: ((Offset) -> Unit)?,
    private val onLongPress: ((Offset) -> Unit)?,
    private val onDoubleTap: ((Offset) -> Unit)?,
    private val onQuickZoomStopped: StartLambda,
    private val transformableState: DispatchHolder,
    private val quickZoomEnabled: Boolean
) : ModifierNodeElement<AuthUiState>() {

    override fun create(): AuthUiState = AuthUiState(
        onPress = onPress,
        onTap = onTap,
        onLongPress = onLongPress,
        onDoubleTap = onDoubleTap,
        onQuickZoomStopped = onQuickZoomStopped,
        transformableState = transformableState,
        quickZoomEnabled = quickZoomEnabled
    )

    /**
     * Passes every field again, so after the call the node holds exactly this element's values.
     */
    override fun update(node: AuthUiState) {
        node.update(
            onPress = onPress,
            onTap = onTap,
            onLongPress = onLongPress,
            onDoubleTap = onDoubleTap,
            onQuickZoomStopped = onQuickZoomStopped,
            transformableState = transformableState,
            quickZoomEnabled = quickZoomEnabled
        )
    }

    /**
     * Combines the seven fields with the multiply-by-31 scheme, a null callback counting as 0, so
     * equal elements always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = onPress.hashCode()
        result = 31 * result + (onTap?.hashCode() ?: 0)
        result = 31 * result + (onLongPress?.hashCode() ?: 0)
        result = 31 * result + (onDoubleTap?.hashCode() ?: 0)
        result = 31 * result + onQuickZoomStopped.hashCode()
        result = 31 * result + transformableState.hashCode()
        result = 31 * result + quickZoomEnabled.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An element of another class, or null, is never equal; otherwise all seven fields must
        // match, checked in declaration order.
        if (this::class != other?::class) return false

        other as TappableAndQuickZoomableElement

        if (onPress != other.onPress) return false
        if (onTap != other.onTap) return false
        if (onLongPress != other.onLongPress) return false
        if (onDoubleTap != other.onDoubleTap) return false
        if (onQuickZoomStopped != other.onQuickZoomStopped) return false
        if (transformableState != other.transformableState) return false
        if (quickZoomEnabled != other.quickZoomEnabled) return false

        return true
    }

    override fun toString(): String {
        return "TappableAndQuickZoomableElement(" +
            "onPress=$onPress, " +
            "onTap=$onTap, " +
            "onLongPress=$onLongPress, " +
            "onDoubleTap=$onDoubleTap, " +
            "onQuickZoomStopped=$onQuickZoomStopped, " +
            "transformableState=$transformableState, " +
            "quickZoomEnabled=$quickZoomEnabled" +
            ")"
    }
}
