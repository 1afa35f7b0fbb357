/*
 * Holds one observable value slot, starting null; structural equality means equal writes are not
 * changes.
 */
package app.ui5;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ChipStateHolder {

    public final MutableState valueState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
