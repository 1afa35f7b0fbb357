/*
 * Modifier node that links an AutoAspectRatio input state to a text field. Attaching registers
 * this node as the state's modifierNode, and detaching unregisters it. Each global positioning
 * stores the latest layout record in the observable textValue. Only one such node may be
 * registered with a given input state at a time.
 */
package ai.leonardo.coroutines;

import androidx.compose.runtime.SnapshotStateKt;
import app.layout.ContentRecord;
import app.layout.LocalConsumerNode;
import app.layout.ObserverNode;
import app.layout.PositionObserverNode;

import app.media3.ViewModelState;

import app.modifier.ModifierNode;

import app.state8.LazyState;

import app.util.checks.Preconditions;

import app.util3.ImageSourceOption;

public final class TextInputModifierNode extends ModifierNode implements LocalConsumerNode, PositionObserverNode, ObserverNode {
    public AutoAspectRatio inputState;
    public ViewModelState fieldState;
    public final LazyState textValue;
    public ImageSourceOption imeState;

    public TextInputModifierNode(AutoAspectRatio autoAspectRatio, ViewModelState viewModelState, ImageSourceOption imageSourceOption) {
        this.inputState = autoAspectRatio;
        this.fieldState = viewModelState;
        this.imeState = imageSourceOption;
        // With structural equality, storing a record equal to the current one does not count as a
        // state change.
        this.textValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onAttach() {
        AutoAspectRatio autoAspectRatio = this.inputState;
        // A second attach while another node is still registered is rejected through
        // Preconditions.throwIllegalState, so the earlier node must detach first.
        if (autoAspectRatio.modifierNode != null) {
            Preconditions.throwIllegalState("Expected textInputModifierNode to be null");
        }
        autoAspectRatio.modifierNode = this;
    }

    @Override
    public final void onDetach() {
        this.inputState.unregister(this);
    }

    @Override
    public final void onGloballyPositioned(ContentRecord contentRecord) {
        this.textValue.setValue(contentRecord);
    }
}
