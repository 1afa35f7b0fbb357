/*
 * Composable wrapper that draws the subscription cancellation dialog for the stored BlueprintEvent
 * and action, passing changed flags recomputed from a constant rather than the incoming value.
 */
package app.di;

public final class ScreenLambda implements vx.f_2 {
    public final vx.d_2 action;
    public final int $r8$classId;
    public final BlueprintEvent owner;

    /**
     * The changed parameter is not stored; classId picks the branch, and both branches make the
     * same call.
     */
    public ScreenLambda(BlueprintEvent blueprintEvent, vx.d_2 action, int changed, int classId) {
        this.$r8$classId = classId;
        this.owner = blueprintEvent;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Unboxing throws if changedArg is null; otherwise its value is ignored and no skip check
        // is made, so the dialog is drawn on every invoke.
        switch (this.$r8$classId) {
            case 0:
                DialogComposables.showSubscriptionCancellationDialog(this.owner, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                DialogComposables.showSubscriptionCancellationDialog(this.owner, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
