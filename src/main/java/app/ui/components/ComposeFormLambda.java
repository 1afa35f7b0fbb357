/*
 * Captures the arguments of a ComponentsKt.DropDownSelector call and replays it when invoked with
 * a Composer, ignoring the second argument. Only the first flag word goes through
 * updateChangedFlags, and defaults is handed on unchanged.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.lazy.UnitValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import androidx.compose.ui.Modifier;

public final class ComposeFormLambda implements Function2 {
    public final Function2 label;
    public final String value;
    public final String placeholder;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean expanded;
    public final Function1 onSelected;
    /**
     * options is the same ArrayList instance given to the constructor, so changes made to that
     * list elsewhere show up at the next replay.
     */
    public final ArrayList options;
    public final int changed;
    /**
     * defaults is forwarded as the last argument of DropDownSelector and is never altered here.
     */
    public final int defaults;

    public ComposeFormLambda(Function2 label, String value, String placeholder, Modifier modifier, boolean enabled, boolean expanded, Function1 onSelected, ArrayList options, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onSelected = onSelected;
        this.options = options;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed | 1 forces the lowest bit on, so a stored 0 reaches updateChangedFlags as 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComponentsKt.DropDownSelector(this.label, this.value, this.placeholder, this.modifier, this.enabled, this.expanded, this.onSelected, this.options, composer, flags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
