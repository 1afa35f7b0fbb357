package actions;

import v8.x1;

public final class SavedStateHolder {
    public static final x1 saver = new x1(2, new dl.r_2(7), new cx.v_2(28));
    public final n9.h1_2 state;

    public SavedStateHolder(q8.v_2 value) {
        // Only the wrapper returned by mutableStateOf is kept, not the value itself.
        this.state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
