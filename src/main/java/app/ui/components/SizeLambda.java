/*
 * Replays a call to ComponentsKt.toggleSwitch with the captured enabled flag, Modifier, style,
 * selected flag and Function1 whenever it is invoked with a Composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SizeLambda implements Function2 {
    public final boolean enabled;
    public final Modifier model;
    public final z9.p6_2 style;
    public final boolean selected;
    public final Function1 content;
    public final int changed;
    public final int extraChanged;

    public SizeLambda(boolean enabled, Modifier model, z9.p6_2 style, boolean selected, Function1 content, int changed, int extraChanged) {
        this.enabled = enabled;
        this.model = model;
        this.style = style;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // changed gets its lowest bit set and goes through updateChangedFlags, while extraChanged is handed
        // on as stored; a stored changed of 0 therefore reaches the switch as K(1).
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComponentsKt.toggleSwitch(this.enabled, this.model, this.style, this.selected, this.content, (Composer) composerArg, updateChangedFlags, this.extraChanged);
        return Unit.INSTANCE;
    }
}
