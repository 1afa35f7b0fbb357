/*
 * Function2 called with a composer and an int that re-calls a failover composable with the stored
 * content, action and flags. Variant 0 calls FailoverPage; any other variant calls ActionFooter.
 */
package app.failover;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state8.ComposerKt;
import function.Function1;
import function.Function2;
import kotlin.Unit;

public final class ActionLambda implements Function2 {
    public final Function1 onAction;
    public final int changedFlags;
    public final FailoverContent content;
    public final int variant;

    public ActionLambda(final FailoverContent content, final Function1 onAction, final int changedFlags, final int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        switch (variant) {
            default: {
                // Bit 0x1 is OR-ed into the stored flags and the result goes through
                // RecomposeScopeImplKt.updateChangedFlags, so both branches pass on the same adjusted value.
                FailoverScreenKt.access$ActionFooter(this.content, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                break;
            }
            case 0: {
                FailoverScreenKt.FailoverPage(this.content, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
