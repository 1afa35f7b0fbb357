/*
 * Replays ComponentsKt2.tooltipWithIcon with the captured text, modifier, icon size, icon resource
 * and spacing when invoked with a Composer; the second argument is ignored. The first flag word is
 * normalized with its lowest bit set, and defaults is forwarded unchanged.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.lazy.UnitValue;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeRangeLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final float iconSize;
    public final int iconRes;
    /**
     * spacing is forwarded after iconRes, so the two floats go out as iconSize first and spacing
     * last.
     */
    public final float spacing;
    public final int changed;
    public final int defaults;

    public ComposeRangeLambda(String text, Modifier modifier, float iconSize, int iconRes, float spacing, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.iconSize = iconSize;
        this.iconRes = iconRes;
        this.spacing = spacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For changed 0 the value handed to updateChangedFlags is 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComponentsKt2.tooltipWithIcon(this.text, this.modifier, this.iconSize, this.iconRes, this.spacing, composer, flags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
