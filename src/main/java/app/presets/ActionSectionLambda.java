/*
 * Holds the seven arguments of one CaldaZaComposables.ActionSection call so the call can be
 * repeated later as a two-argument function that takes a composer.
 */
package app.presets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ActionSection with the captured arguments. obj2 is ignored and androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) is passed
 * instead.
 */
public final class ActionSectionLambda implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final boolean expanded;
    public final boolean selected;
    public final Function0 onDismiss;
    public final na.q_2 modifier;
    public final boolean enabled;

    /**
     * The trailing int is accepted but not stored; each other argument goes into the field in the
     * same position.
     */
    public ActionSectionLambda(String str, Function0 onSelect, boolean z, boolean z2, Function0 function0, na.q_2 modifier, boolean z3, int i) {
        this.title = str;
        this.onClick = onSelect;
        this.expanded = z;
        this.selected = z2;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.enabled = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments go back in constructor order, followed by the cast composer and the recomputed
        // flags; the call always yields Unit.
        CaldaZaComposables.ActionSection(this.title, this.onClick, this.expanded, this.selected, this.onDismiss, this.modifier, this.enabled, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
