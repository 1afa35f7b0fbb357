/*
 * Function2 that calls AuthContent again with the state, callbacks and flags captured at
 * construction, using its first argument as the composer. The changed flags get bit 0x1 set, and
 * then both flag values pass through RecomposeScopeImplKt.updateChangedFlags.
 */
package auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state8.ComposerKt;

import types.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

public final
class SignInRunner
    implements Function2
{
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Function0 primaryAction;
    public final Function1 listener;
    public final Function0 extraAction;
    public final Function0 transformer;
    public final Function1 handler;
    public final Function1 consumer;
    public final Function2 c;
    /**
     * Stored unchanged; invoke ORs in 0x1 on each call without updating the field, so repeated
     * calls start from the same input.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final ContentState state;
    public final Function1 callback;
    
    public SignInRunner(final ContentState state, final Function0 primaryAction, final Function0 secondaryAction, final Function0 tertiaryAction, final Function1 handler, final Function1 callback, final Function0 extraAction, final Function1 listener, final Function1 consumer, final Function2 c, final Function0 transformer, final int changedFlags, final int defaultFlags) {
        this.state = state;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.handler = handler;
        this.callback = callback;
        this.extraAction = extraAction;
        this.listener = listener;
        this.consumer = consumer;
        this.c = c;
        this.transformer = transformer;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The next line unboxes the second argument and ignores it, but the cast still throws if
        // that argument is not a Number.
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // Arguments go in AuthContent's parameter order, which differs from the field order above;
        // c needs no cast because it is already a Function2.
        AuthScreenKt.AuthContent(this.state, (Function0)this.primaryAction, (Function0)this.secondaryAction, (Function0)this.tertiaryAction, (Function1)this.handler, (Function1)this.callback, (Function0)this.extraAction, (Function1)this.listener, (Function1)this.consumer, this.c, (Function0)this.transformer, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
