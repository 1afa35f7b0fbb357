/*
 * Composable wrapper that draws PurchaseConfirmationDialogs.ConfirmationActions for the stored
 * state and action. The two-argument constructor selects mode 1, which checks the changed bits and
 * may skip. The three-argument constructor selects mode 0, which always calls through with
 * recomputed flags.
 */
package app.di;

public final class DialogLambda implements vx.f_2 {
    public final int $r8$classId;
    public final vx.d_2 action;
    public final s.y_2 state;

    public DialogLambda(s.y_2 state, vx.d_2 action) {
        this.$r8$classId = 1;
        this.state = state;
        this.action = action;
    }

    /**
     * The changed parameter is not stored; it only makes this overload select mode 0.
     */
    public DialogLambda(s.y_2 state, vx.d_2 action, int changed) {
        this.$r8$classId = 0;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.$r8$classId) {
            case 0:
                // getClass throws if changed is null; after that check the incoming value is not
                // used.
                changed.getClass();
                PurchaseConfirmationDialogs.ConfirmationActions(this.state, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                {
                    int changedValue = changed;
                    x9.g0_2 composerImpl = (x9.g0_2) composer;
                    // When shouldExecute declines, skipToGroupEnd keeps the actions drawn earlier;
                    // when it accepts, the callee receives 0 as its changed value.
                    if (composerImpl.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                        PurchaseConfirmationDialogs.ConfirmationActions(this.state, this.action, composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
