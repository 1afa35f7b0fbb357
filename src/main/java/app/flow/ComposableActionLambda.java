/*
 * Adapts a composable call to a Kotlin Function2 that takes a composer and an Integer. Invoking it
 * renders AccountDialogs.SubscriptionCancellationDialog with the stored owner and action, and uses
 * the incoming integer only for a null check.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Both branches make the same call with fixed flags from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), so switchId does not change
 * the result.
 */
public final class ComposableActionLambda
implements Function2 {
    public final int switchId;
    public final ScreenContent owner;
    /**
     * Passed unchanged to the dialog; this class never invokes it itself.
     */
    public final Function1 action;

    public ComposableActionLambda(ScreenContent screenContent, Function1 function1, int changed, int switchId) {
        this.switchId = switchId;
        this.owner = screenContent;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int switchId = this.switchId;
        n9.Composer composer = (n9.Composer) object;
        ((Integer) object2).getClass();
        // The line above throws NullPointerException when the second argument is null and
        // ClassCastException when it is not an Integer. Its value is never read.
        switch (switchId) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AccountDialogs.SubscriptionCancellationDialog(this.owner, this.action, composer, changed);
                break;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AccountDialogs.SubscriptionCancellationDialog(this.owner, this.action, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
