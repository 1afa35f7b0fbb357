/*
 * A modifier node that publishes where it is laid out. On every positioning it resolves its
 * coordinates to Bounds and stores them in holder.state. On detach it clears that state to null.
 */
package app.core2;

import app.api.FocusStateHolder;
import app.geometry.Bounds;
import app.node.NodeCoordinates;
import app.node.PositionAwareNode;
import app.resources.StringResources;
import app.uikit.ModifierNodeBase;

public final class DowngradePendingDialogState extends ModifierNodeBase implements PositionAwareNode {
    /**
     * Must be set before the node is attached or positioned, because neither callback checks it
     * for null.
     */
    public FocusStateHolder holder;

    @Override
    public final void onDetach() {
        this.holder.state.setValue(null);
    }

    @Override
    public final void onPositioned(NodeCoordinates nodeCoordinates) {
        Bounds resolve = StringResources.resolve(nodeCoordinates, true);
        FocusStateHolder focusStateHolder = this.holder;
        // Writes only when the bounds have changed. When the state is null, equals returns false,
        // so the first bounds after attach or detach are always stored.
        if (resolve.equals((Bounds) focusStateHolder.state.getValue())) {
            return;
        }
        focusStateHolder.state.setValue(resolve);
    }
}
