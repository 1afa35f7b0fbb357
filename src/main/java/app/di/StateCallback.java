/*
 * Two composable lambdas that render PurchaseConfirmationUi.ConfirmationActions for one item and
 * callback. Variant 1 honours the composer's skip check and passes 0 as the change flags. Variant
 * 0 always calls through, with flags built by K(1).
 */
package app.di;

public final class StateCallback implements ux.f_2 {
    public final int variant;
    public final t.y_2 item;
    public final ux.d_2 callback;

    /**
     * The two-argument constructor sets variant 1, the checked rendering.
     */
    public StateCallback(t.y_2 item, ux.d_2 function1) {
        this.variant = 1;
        this.item = item;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                // Only the null check on the boxed change flags matters here.
                changed.getClass();
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PurchaseConfirmationUi.ConfirmationActions(this.item, this.callback, $composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int $changed2 = changed;
                ea.j0_2 composerImpl = (ea.j0_2) $composer;
                // When O returns false, R() skips the call and the previous output is kept.
                if (composerImpl.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    PurchaseConfirmationUi.ConfirmationActions(this.item, this.callback, $composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * The three-argument constructor sets variant 0 and does not store its int.
     */
    public StateCallback(t.y_2 item, ux.d_2 function1, int i) {
        this.variant = 0;
        this.item = item;
        this.callback = function1;
    }
}
