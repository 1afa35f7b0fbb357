/*
 * Composable lambda over a LoadingState and an action callback, with variant set by the
 * constructor. The two-argument constructor gives 0, which renders the loaded content. The
 * three-argument one gives 1, which replays LoadingView with a fixed changed mask.
 */
package garvinia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalComposable implements Function2 {
    public final int variant;
    public final Loading loadingState;
    public final Function1<GenerationAction, Unit> callback;

    public ConditionalComposable(Loading loadingState, Function1 function1) {
        this.variant = 0;
        this.loadingState = loadingState;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        // Variant 0 reads the changed mask from the second argument; variant 1 ignores it.
        Integer changed = (Integer) obj2;
        switch (i) {
            case 0: {
                int intValue = changed;
                // A low-two-bit value of 2 clears shouldRun: changed 2 gives shouldRun false and
                // forceFlag 0, while changed 3 gives true and 1.
                boolean shouldRun = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Content is only emitted when the composer does not skip this group
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    Loading loadingState = this.loadingState;
                    if (loadingState.content != null) {
                        composerImpl.startReplaceGroup(-883330421);
                        GarviNiaComposables.GenerationContent(loadingState.content, this.callback, composer, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // With null content nothing is drawn, but the X and p(false) pair still
                        // runs, so both branches make the same calls in the same order.
                        composerImpl.startReplaceGroup(-883276605);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaComposables.LoadingView(this.loadingState, this.callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public ConditionalComposable(Loading loadingState, Function1 function1, int i) {
        this.variant = 1;
        this.loadingState = loadingState;
        this.callback = function1;
    }
}
