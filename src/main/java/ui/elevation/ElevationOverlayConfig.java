/*
 * Reads three theme attributes and the display density from a Context into final fields: whether
 * elevation overlay is enabled, the overlay color and the surface color. A missing attribute falls
 * back to false or 0 instead of throwing.
 */
package ui.elevation;

import ai.leonardo.leonardo.R;

import android.content.Context;
import android.util.TypedValue;

import em.CloseableUtils;

public final class ElevationOverlayConfig {
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int colorSurface;
    public final float displayDensity;

    public ElevationOverlayConfig(Context context) {
        TypedValue typedValueEnabled = CloseableUtils.getTypedValue(context, R.attr.elevationOverlayEnabled);
        // This stays false unless the attribute resolves to a boolean with nonzero data.
        boolean isEnabled = false;
        // type 18 is TypedValue.TYPE_INT_BOOLEAN
        if (typedValueEnabled != null && typedValueEnabled.type == 18 && typedValueEnabled.data != 0) {
            isEnabled = true;
        }
        this.elevationOverlayEnabled = isEnabled;
        TypedValue typedValueColor = CloseableUtils.getTypedValue(context, R.attr.elevationOverlayColor);
        // A missing attribute gives color 0. The raw data field is used without checking the
        // value's type.
        this.elevationOverlayColor = typedValueColor != null ? typedValueColor.data : 0;
        TypedValue typedValueSurfaceColor = CloseableUtils.getTypedValue(context, R.attr.colorSurface);
        this.colorSurface = typedValueSurfaceColor != null ? typedValueSurfaceColor.data : 0;
        // The density comes from the Context's current resources, so a Context with other display
        // metrics gives a different value.
        displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
