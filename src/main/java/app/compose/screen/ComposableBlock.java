/*
 * A two-argument composable body that renders the stored option's label. Kind 0 draws it alone
 * through MessageComponents.Label, and any other kind draws it through LabelWithContent with extra
 * content. Both paths skip their work when shouldExecute declines to run.
 */
package app.compose.screen;

import aspectratio.AspectRatioOption;

import app.ui.components.MessageComponents;

import app.generation.ComposeLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableBlock implements vx.f_2 {
    public final int kind;
    public final AspectRatioOption state;

    public ComposableBlock(AspectRatioOption option, int i) {
        this.kind = i;
        this.state = option;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                x9.g0_2 composerImpl = (x9.g0_2) composer;
                // The first argument is false only when the two low change bits are exactly 2.
                // shouldExecute then weighs the low bit to decide whether to run or skip to the
                // group end.
                if (composerImpl.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    MessageComponents.INSTANCE.Label(this.state.label, null, null, null, null, composer, 0, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                x9.g0_2 composerImpl2 = (x9.g0_2) composer;
                if (composerImpl2.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    // The content lambda is remembered under the fixed key 40319670 and wraps
                    // ComposeLambda(3, state). This lets it be reused across recompositions of
                    // this block.
                    MessageComponents.INSTANCE.LabelWithContent(this.state.label, ComposableLambdaKt.rememberComposableLambda(40319670, true, new ComposeLambda(3, this.state), composer, 0), composer, 384, 2);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
