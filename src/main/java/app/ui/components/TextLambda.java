/*
 * Holds the arguments of one blueprintCard call and runs that call again with a Composer when
 * invoked.
 */
package app.ui.components;

import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import app.state8.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final long delayMillis;
    public final int flags;
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean selected;
    public final String text;
    public final boolean enabled;

    public TextLambda(String text, String label, boolean enabled, long delayMillis, Function0 onClick, Modifier modifier, boolean selected, int flags) {
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.delayMillis = delayMillis;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        // Arguments go in constructor order, followed by the composer and a single mask: the
        // stored flags with bit 0 set, run through updateChangedFlags; changedObj is only unboxed.
        ComponentsKt.blueprintCard(this.text, this.label, this.enabled, this.delayMillis, this.onClick, this.modifier, this.selected, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return UnitValue.a;
    }
}
