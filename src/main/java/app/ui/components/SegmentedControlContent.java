/*
 * Holds every argument of one LeoComponents.ClickableTexts call and replays it when invoke is
 * called with a composer. The constructor copies the values into final fields, and invoke passes
 * them on unchanged together with the composer it receives and a flags value from updateChangedFlags. It
 * then returns kotlin.Unit.INSTANCE.
 */
package app.ui.components;

import java.util.List;

public final class SegmentedControlContent implements ux.f_2 {
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final long colorOn;
    public final long colorOff;
    public final ec.o0_2 textStyle;
    public final List options;
    public final zp.i_2 shape;
    public final int selectedIndex;
    public final ux.d_2 onSelect;
    public final int changedFlags;

    public SegmentedControlContent(String label, androidx.compose.ui.Modifier modifier, long colorOn, long colorOff, ec.o0_2 textStyle,
                      List options, zp.i_2 shape, int selectedIndex, ux.d_2 onSelect,
                      int unused, int changedFlags) {
        this.label = label;
        this.modifier = modifier;
        this.colorOn = colorOn;
        this.colorOff = colorOff;
        this.textStyle = textStyle;
        this.options = options;
        this.shape = shape;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Number)o1).intValue();
        // The changed flags are always built from the constant 1, not from the incoming integer or
        // from the stored fields. The stored changedFlags goes in separately as the last argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        LeoComponents.ClickableTexts(label, modifier, colorOn, colorOff, textStyle, options, shape, selectedIndex, onSelect, composer, changed, changedFlags);

        return kotlin.Unit.INSTANCE;
    }
}
