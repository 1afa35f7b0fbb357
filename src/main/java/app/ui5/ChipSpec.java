/*
 * Keeps a per-instance toggled flag as snapshot state starting at false. It also has one
 * TaggedWrapper that all instances share, built when the class loads.
 */
package app.ui5;

import androidx.compose.runtime.SnapshotStateKt;
import app.billing.core.TaggedWrapper;
import app.camera.ui.LambdaSwitch2;
import app.coroutines2.MappedInvoker;
import app.state8.LazyState;

public final class ChipSpec {
    public static final TaggedWrapper chipSpec;

    /**
     * Structural equality means writing an equal Boolean is not seen as a change.
     */
    public final LazyState toggledState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    static {
        LambdaSwitch2 lambdaSwitch = new LambdaSwitch2(3);
        MappedInvoker mappedInvoker = new MappedInvoker(13);
        chipSpec = new TaggedWrapper(23, lambdaSwitch, mappedInvoker);
    }
}
