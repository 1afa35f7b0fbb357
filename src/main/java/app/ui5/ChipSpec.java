package app.ui5;

import app.billing.core.TaggedWrapper;
import app.camera.ui.LambdaSwitch2;
import app.coroutines2.MappedInvoker;
import app.state8.ComposerKt;
import app.state8.LazyState;

public final class ChipSpec {
    public static final TaggedWrapper chipSpec;

    /**
     * Starts untoggled, and each ChipSpec instance owns its own observable state.
     */
    public final LazyState toggledState = ComposerKt.mutableStateOf(Boolean.FALSE);

    static {
        LambdaSwitch2 lambdaSwitch = new LambdaSwitch2(3);
        MappedInvoker mappedInvoker = new MappedInvoker(13);
        chipSpec = new TaggedWrapper(23, lambdaSwitch, mappedInvoker);
    }
}
