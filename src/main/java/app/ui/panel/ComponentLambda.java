/*
 * Captures every argument of PanelSurfaces.Sheet so that invoke can repeat the call with the same
 * values. invoke casts its first argument to Composer and passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1) as the last
 * argument.
 */
package app.ui.panel;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComponentLambda implements ux.f_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final long contentColor;
    public final float size;
    public final androidx.compose.foundation.layout.WindowInsets style;
    public final ComposableLambda content;
    public final int changed;

    public ComponentLambda(androidx.compose.ui.Modifier modifier, long color, long contentColor, float size, androidx.compose.foundation.layout.WindowInsets style, ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.size = size;
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg6, Object obj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg6;
        ((Number) obj).intValue();
        // The arguments are forwarded in the constructor's order; color and contentColor are both
        // long, so swapping them would still compile.
        PanelSurfaces.Sheet(this.modifier, this.color, this.contentColor, this.size, this.style, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
