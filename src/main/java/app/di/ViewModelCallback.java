/*
 * A composable lambda that shows the subscription cancellation dialog for a content state and
 * callback. Both variants make the same call with flags built by K(1), so variant does not change
 * what happens.
 */
package app.di;

public final class ViewModelCallback implements ux.f_2 {
    public final int variant;
    public final ContentState state;
    public final ux.d_2 callback;

    /**
     * variant comes from i2; i is not stored.
     */
    public ViewModelCallback(ContentState contentState, ux.d_2 function1, int i, int i2) {
        this.variant = i2;
        this.state = contentState;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0: {
                AlertDialogs.showSubscriptionCancellationDialog(this.state, this.callback, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                AlertDialogs.showSubscriptionCancellationDialog(this.state, this.callback, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
