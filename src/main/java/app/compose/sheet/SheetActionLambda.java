/*
 * Replays one SheetActions.invokeAction call. The type, callback, modifier, range, label and
 * enabled flag captured at construction are final, so every invoke with a Composer and a boxed
 * changed Integer repeats exactly the same arguments.
 */
package app.compose.sheet;

import androidx.compose.ui.Modifier;

import app.core.util.SheetActions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SheetActionLambda implements Function2 {
    public final int type;
    public final Function1 onAction;
    public final Modifier modifier;
    public final int start;
    public final int end;
    public final String label;
    public final boolean enabled;

    public SheetActionLambda(int type, Function1 onAction, Modifier modifier, int start, int end, String label, boolean enabled, int changed) {
        this.type = type;
        this.onAction = onAction;
        this.modifier = modifier;
        this.start = start;
        this.end = end;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The flags passed on come from the constant 1, not from changedArg. changedArg is only
        // unboxed, so a null or non-Integer value throws before the call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SheetActions.invokeAction(this.type, this.onAction, this.modifier, this.start, this.end, this.label, this.enabled, (Composer) composerArg, changedFlags);
        return Unit.INSTANCE;
    }
}
