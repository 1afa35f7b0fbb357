/*
 * Wraps one Compose snapshot state slot that starts as null; with structural equality, storing a
 * value equal to the current one registers no change.
 */
package imagesource;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ImageSourceState {
    public final MutableState stateHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
