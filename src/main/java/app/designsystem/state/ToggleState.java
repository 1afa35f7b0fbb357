/*
 * Observable visible flag, initially false. transitionSpec is a Saver built from ToggleStateSave
 * and ToggleStateRestore, for use where the state must survive save and restore.
 */
package app.designsystem.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;

import androidx.compose.runtime.saveable.SaverKt;

public final class ToggleState {
    public final MutableState<Boolean> visible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public static final Saver<ToggleState, Object> transitionSpec = SaverKt.Saver(new ToggleStateSave(), new ToggleStateRestore());
}
