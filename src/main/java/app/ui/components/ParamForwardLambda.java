/*
 * Replays an AppComponentsKt.LeoDropDownMenuItemWithText call with sixteen stored arguments each
 * time Compose invokes it with a composer. The caller's change flags are unboxed and then dropped.
 * The change mask is computed from the constant 1, and the stored flags follow it as the final
 * argument.
 */
package app.ui.components;

import app.adapters.TaggedWrapper;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ui.layout.MeasureConfig;
import kotlin.Unit;

public final class ParamForwardLambda implements Function2 {
    public final String label;
    public final String description;
    public final Function0 onClick;
    public final Modifier icon;
    public final long iconSizeMillis;
    public final long durationMillis;
    /**
     * Boxed, so it may be null; it is passed through as is.
     */
    public final Integer tint;
    public final float elevation;
    public final long shapeMillis;
    public final Modifier trailingIcon;
    /**
     * Boxed like tint, so it may also be null when passed on.
     */
    public final Integer badgeTint;
    public final long padding;
    public final Modifier leadingIcon;
    public final boolean enabled;
    public final MeasureConfig colors;
    public final TaggedWrapper insets;
    /**
     * Passed as the last argument of the call, after the change mask, and never through
     * updateChangedFlags.
     */
    public final int flags;

    public ParamForwardLambda(String label, String description, Function0 onClick,
                              Modifier icon, long iconSizeMillis, long durationMillis,
                              Integer tint, float elevation, long shapeMillis,
                              Modifier trailingIcon, Integer badgeTint, long padding,
                              Modifier leadingIcon, boolean enabled,
                              MeasureConfig colors, TaggedWrapper insets, int changedFlags, int flags) {
        this.label = label;
        this.description = description;
        this.onClick = onClick;
        this.icon = icon;
        this.iconSizeMillis = iconSizeMillis;
        this.durationMillis = durationMillis;
        this.tint = tint;
        this.elevation = elevation;
        this.shapeMillis = shapeMillis;
        this.trailingIcon = trailingIcon;
        this.badgeTint = badgeTint;
        this.padding = padding;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.colors = colors;
        this.insets = insets;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();

        // Built from 1 alone, so neither the caller's flags nor the stored flags affect this mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AppComponentsKt.LeoDropDownMenuItemWithText(
                label, description, onClick, icon, iconSizeMillis, durationMillis,
                tint, elevation, shapeMillis, trailingIcon, badgeTint, padding,
                leadingIcon, enabled, colors, insets, composer, changed, flags);

        return Unit.INSTANCE;
    }
}
