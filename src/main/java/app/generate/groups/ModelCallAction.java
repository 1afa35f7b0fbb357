/*
 * Holds the arguments of GenerateScreenKt.moreDropdownMenu so it can be composed again with the
 * same expanded state, event sink, group, two option flags and dismiss callback. invoke supplies
 * only the composer.
 */
package app.generate.groups;

import androidx.compose.runtime.Composer;

import app.generation3.GenerationGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModelCallAction implements Function2 {
    public final boolean expanded;
    public final boolean firstOptionEnabled;
    public final boolean secondOptionEnabled;
    public final Function1 onEvent;
    public final Function0 onDismiss;
    public final GenerationGroup group;
    /**
     * Change bits recorded from the original call. invoke sets bit 0 before passing them through
     * updateChangedFlags, so a stored 2 becomes 3.
     */
    public final int changed;

    public ModelCallAction(boolean expanded, Function1 onEvent, GenerationGroup group, boolean firstOptionEnabled, boolean secondOptionEnabled, Function0 onDismiss, int changed) {
        this.expanded = expanded;
        this.onEvent = onEvent;
        this.group = group;
        this.firstOptionEnabled = firstOptionEnabled;
        this.secondOptionEnabled = secondOptionEnabled;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int given to invoke is unboxed and ignored, and the stored flags are used instead.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GenerateScreenKt.moreDropdownMenu(this.expanded, this.onEvent, this.group, this.firstOptionEnabled, this.secondOptionEnabled, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
