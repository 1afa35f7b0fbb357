package app.ui.panel;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Captures every argument of PanelSurfaces.ClickableSheet, including the row scope, click handler,
 * label and style, so that invoke can repeat the call. invoke casts its first argument to Composer
 * and passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1) last. Its second argument must be a Number, or the cast throws.
 */
public final class ControlLambda implements ux.f_2 {
    public final c9.n2_2 rowScope;
    public final boolean selected;
    public final ux.a_2 onClick;
    public final ComposableLambda content;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final ux.f_2 label;
    public final boolean showLabel;
    public final SurfaceStyle style;
    public final int changed;

    public ControlLambda(c9.n2_2 rowScope, boolean selected, ux.a_2 onClick, ComposableLambda content, androidx.compose.ui.Modifier modifier, boolean enabled, ux.f_2 label, boolean showLabel, SurfaceStyle style, int changed) {
        this.rowScope = rowScope;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.showLabel = showLabel;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Number) i).intValue();
        // The fields are forwarded in constructor order; selected, enabled and showLabel are all
        // boolean, so reordering them would compile yet swap their meaning.
        PanelSurfaces.ClickableSheet(this.rowScope, this.selected, this.onClick, this.content, this.modifier, this.enabled, this.label, this.showLabel, this.style, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
