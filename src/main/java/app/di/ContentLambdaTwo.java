/*
 * Two composable lambdas that forward the same scroll state, nav controller and flag to mk.b_2.h.
 * Variant 0 is used inside ContentLambda and honours the skip check. Variant 1 always calls
 * through with fixed change flags.
 */
package app.di;

import ai.leonardo.MainActivity;

import app.ui.panel.b6_2;

public final class ContentLambdaTwo implements ux.f_2 {
    public final int variant;
    public final b6_2 scrollState;
    public final q7.g_2 navController;
    public final boolean flag;

    public ContentLambdaTwo(b6_2 scrollState, q7.g_2 navController, boolean flag) {
        this.variant = 0;
        this.scrollState = scrollState;
        this.navController = navController;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                int $changed = changed;
                int unused = MainActivity.m;
                ea.j0_2 composerImpl = (ea.j0_2) $composer;
                // The body runs only when O returns true for the low change bit and whether the
                // low two bits differ from 2. Otherwise R() skips it.
                if (composerImpl.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    mk.b_2.h(this.scrollState, this.navController, this.flag, $composer, 390);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Only the null check on the change flags matters; the forwarded flags are built
                // with K instead.
                changed.getClass();
                mk.b_2.h(this.scrollState, this.navController, this.flag, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(391));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 1. The trailing int is not stored.
     */
    public ContentLambdaTwo(b6_2 scrollState, q7.g_2 navController, boolean flag, int i) {
        this.variant = 1;
        this.scrollState = scrollState;
        this.navController = navController;
        this.flag = flag;
    }
}
