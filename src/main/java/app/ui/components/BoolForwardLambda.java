/*
 * Re-invokes AppComponentsKt.Checkbox with the arguments captured at construction, so Compose can
 * call it again with a fresh composer.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class BoolForwardLambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final boolean selected;
    public final Function1 onSelect;
    public final int flags;
    public final int extraFlags;

    public BoolForwardLambda(boolean enabled, Modifier modifier, boolean selected, Function1 onSelect, int flags, int extraFlags) {

        this.enabled = enabled;
        this.modifier = modifier;
        this.selected = selected;
        this.onSelect = onSelect;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;

        // The change flags passed by the caller are ignored. The stored flags get bit 0 set before
        // updateChangedFlags, so the checkbox recomposes instead of skipping. Example: stored
        // flags 6 go in as 7.
        int changedMask = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // extraFlags passes through untouched, unlike flags.
        AppComponentsKt.Checkbox(enabled, modifier, selected, onSelect, composer, changedMask, extraFlags);
        return Unit.INSTANCE;
    }
}
