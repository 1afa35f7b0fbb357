/*
 * Compose snapshot state for the video source menu: the selected item, starting at null, and the
 * open flag, starting at false.
 */
package app.videosource;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class VideoSourceMenuState {
    public final MutableState selectedItem;
    public final MutableState isOpen;

    public VideoSourceMenuState() {
        // Under structural equality, writing a value equal to the current one is not treated as a
        // change.
        this.selectedItem = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.isOpen = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
