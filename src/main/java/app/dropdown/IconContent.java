/*
 * Captures every argument of a privateMode call, including its changed and defaults masks, so the
 * call can be replayed with whatever Composer invoke is given.
 */
package app.dropdown;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class IconContent implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final Function1 onToggle;
    public final Modifier modifier;
    public final boolean showLabel;
    public final String title;
    public final String description;
    /**
     * The caller's change mask. invoke sets its low bit with changed | 1 and runs it through
     * updateChangedFlags before passing it on.
     */
    public final int changed;
    /**
     * Passed unchanged as the final argument of privateMode.
     */
    public final int defaults;

    public IconContent(boolean enabled, boolean selected, Function1 onToggle, Modifier modifier, boolean showLabel, String title, String description, int changed, int defaults) {
        this.enabled = enabled;
        this.selected = selected;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.showLabel = showLabel;
        this.title = title;
        this.description = description;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        // The flags argument of invoke is never read. The call's flags come only from the stored
        // changed mask.
        GenerationComposablesKt.privateMode(this.enabled, this.selected, this.onToggle, this.modifier, this.showLabel, this.title, this.description, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
