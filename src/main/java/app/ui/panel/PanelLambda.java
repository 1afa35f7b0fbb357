/*
 * Captures every argument of PanelContainers.Container so that invoke can repeat the call with the
 * same values. The first argument of invoke is cast to Composer. The second argument must be a
 * Number, or the cast throws.
 */
package app.ui.panel;

public final class PanelLambda implements ux.f_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final float thickness;
    public final long trackColor;
    public final int strokeCap;
    public final float gap;
    public final int changed;
    public final int defaults;

    public PanelLambda(androidx.compose.ui.Modifier modifier, long color, float thickness, long trackColor, int strokeCap, float gap, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gap = gap;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Number) i).intValue();
        // changed is ORed with 1 before it goes through updateChangedFlags, while defaults passes through
        // unmodified; thickness and gap are both float, so their order matters.
        PanelContainers.Container(this.modifier, this.color, this.thickness, this.trackColor, this.strokeCap, this.gap, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
