/*
 * Captures the arguments of ComponentsKt.HelpTooltip and calls it again with them on every invoke
 * with a Composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.ui.modifier.Modifier2;
import kotlin.Unit;

public final class LabelLambda2 implements Function2 {
    public final String text;
    public final Modifier2 modifier;
    public final float letterSpacing;
    public final int maxLines;
    public final float lineSpacing;
    public final int overflow;
    public final int changed;

    /**
     * Arguments are stored by position: the third to sixth fill letterSpacing, maxLines,
     * lineSpacing and overflow in that order, whatever their parameter names.
     */
    public LabelLambda2(String text, Modifier2 modifier, float color, int hasAction, float i, int height, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.letterSpacing = color;
        this.maxLines = hasAction;
        this.lineSpacing = i;
        this.overflow = height;
        this.changed = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // overflow supplies the changed flags with the lowest bit forced on, and changed goes
        // last.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(overflow | 1);
        ComponentsKt.HelpTooltip(text, modifier, letterSpacing, maxLines, lineSpacing, composer, changedFlags, changed);
        return Unit.INSTANCE;
    }
}
