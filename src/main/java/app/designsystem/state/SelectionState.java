/*
 * Observable selected item, initially null; writing an equal value is not treated as a change.
 */
package app.designsystem.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SelectionState {
    public final MutableState selectedItem = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
