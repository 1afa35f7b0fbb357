/*
 * Captures the arguments of LeoComponents.Button and calls Button again with them each time it is
 * invoked with a Composer. Only the composer is read from the invoke arguments. The changed flags
 * come from a fixed constant passed through updateChangedFlags, so they never depend on the
 * caller's flags.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.shared.CoroutineDispatchers;
import app.ui.modifier.Alignment;
import app.ui.modifier.Modifier2;
import kotlin.Unit;

public final class ContentLambda5 implements Function2 {
    public final ButtonVariant style;
    public final String text;
    public final Modifier2 modifier;
    public final int maxLines;
    public final CoroutineDispatchers shape;
    public final Alignment alignment;
    public final CornerSize size;
    public final long duration;
    public final TextSize animationSpec;
    public final float progress;
    public final Modifier2 trailing;
    public final boolean visible;
    public final Function0 onDismiss;

    public ContentLambda5(String text, Modifier2 modifier, int maxLines, CoroutineDispatchers shape, Alignment alignment, CornerSize size, ButtonVariant style, long duration, TextSize animationSpec, float progress, Modifier2 trailing, boolean visible, Function0 onDismiss, int i) {
        this.text = text;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.shape = shape;
        this.alignment = alignment;
        this.size = size;
        this.style = style;
        this.duration = duration;
        this.animationSpec = animationSpec;
        this.progress = progress;
        this.trailing = trailing;
        this.visible = visible;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // This value is fixed for every instance, because no changed value is stored in the
        // fields.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(100663297);
        // Arguments follow the constructor order from text to onDismiss, with the composer and the
        // computed flags appended.
        LeoComponents.Button(text, modifier, maxLines, shape, alignment, size, style, duration, animationSpec, progress, trailing, visible, onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
