/*
 * Observable enabled flag, initially true; EffectHost's effect clears it while shown and sets it
 * back afterwards.
 */
package app.designsystem.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class EnabledState {
    public final MutableState enabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
}
