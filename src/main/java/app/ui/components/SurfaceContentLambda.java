/*
 * Captures every argument of LeoComponents.LabeledDropDownMenuItem and calls that function again
 * with the stored values each time it is invoked with a Composer. Only the first invoke argument
 * is used; the second is ignored. All fields are final, so changing any value needs a new
 * instance.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.layout.DropdownItemStyle;
import app.shared.CoroutineDispatchers;
import app.ui.modifier.Modifier2;
import kotlin.Unit;

public final class SurfaceContentLambda implements Function2 {
    public final Function0 onClick;
    public final String title;
    public final String contentDescription;
    public final Integer iconRes;
    public final Modifier2 contentModifier;
    public final Integer labelRes;
    public final long labelColor;
    public final Modifier2 labelModifier;
    public final Modifier2 modifier;
    public final long containerColor;
    public final long contentColor;
    public final float borderWidth;
    public final long borderColor;
    public final boolean enabled;
    public final DropdownItemStyle colors;
    public final CoroutineDispatchers shape;
    /**
     * Set from the constructor's final argument and passed as the last argument of
     * LabeledDropDownMenuItem.
     */
    public final int flags;

    public SurfaceContentLambda(String title, String contentDescription, Function0 function0, Modifier2 modifier, long containerColor, long contentColor, Integer iconRes, float borderWidth, long borderColor, Modifier2 contentModifier, Integer labelRes, long labelColor, Modifier2 labelModifier, boolean enabled, DropdownItemStyle colors, CoroutineDispatchers shape, int flags, int i) {
        this.title = title;
        this.contentDescription = contentDescription;
        this.onClick = function0;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.iconRes = iconRes;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.contentModifier = contentModifier;
        this.labelRes = labelRes;
        this.labelColor = labelColor;
        this.labelModifier = labelModifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The changed flags come from updateChangedFlags(1) on every call and never depend on the
        // caller's flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments follow the order of the stored fields, with the composer and the two flag
        // values appended last.
        LeoComponents.LabeledDropDownMenuItem(title, contentDescription, onClick, modifier, containerColor, contentColor, iconRes, borderWidth, borderColor, contentModifier, labelRes, labelColor, labelModifier, enabled, colors, shape, composer, changedFlags, flags);
        return Unit.INSTANCE;
    }
}
