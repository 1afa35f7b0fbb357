/*
 * Modifier node that mirrors content events into SelectionState.selectedItem and clears that item
 * to null on detach.
 */
package app.tokens.ui;

import content.ContentMapper;
import listener.ContentEvent;
import listener.ContentListener;
import androidx.compose.ui.Modifier;
import selection.SelectionItem;
import app.designsystem.state.SelectionState;

public final class ErrorStateSync extends Modifier.Node implements ContentListener {
    /**
     * Must be set before events arrive or the node detaches, since both methods read it.
     */
    public SelectionState stateHolder;

    @Override
    public final void onDetach() {
        this.stateHolder.selectedItem.setValue(null);
    }

    @Override
    public final void onContentChanged(ContentEvent contentEvent) {
        SelectionItem selectionItem = ContentMapper.toItem(contentEvent);
        SelectionState selectionState = this.stateHolder;
        // Writes only when the mapped item differs by equals, so repeat events change nothing.
        if (!selectionItem.equals((SelectionItem) selectionState.selectedItem.getValue())) {
            selectionState.selectedItem.setValue(selectionItem);
        }
    }
}
