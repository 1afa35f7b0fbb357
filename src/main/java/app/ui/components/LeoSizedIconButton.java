/*
 * Captures the arguments of one LeoComponents.LeoTextButtonWithMaxLines call, which takes a line
 * limit and no alignment, icon modifier or enabled flag, and replays it when invoke runs with a
 * composer; the second invoke argument is unused.
 */
package app.ui.components;

public final class LeoSizedIconButton implements ux.f_2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final zp.i_2 textStyle;
    /**
     * Forwarded as is; no range check is made here.
     */
    public final int maxLines;
    public final LeoIconSize iconSize;
    public final LeoIconStyle iconStyle;
    public final float iconSpacing;
    public final ux.a_2 onClick;
    public final int changed;
    public final int changed1;

    public LeoSizedIconButton(String text, androidx.compose.ui.Modifier modifier, long color, zp.i_2 textStyle, int maxLines,
            LeoIconSize iconSize, LeoIconStyle iconStyle, float iconSpacing, ux.a_2 onClick, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.iconSize = iconSize;
        this.iconStyle = iconStyle;
        this.iconSpacing = iconSpacing;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only the first flag word gets bit 1; the second passes through updateChangedFlags unchanged.
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        LeoComponents.LeoTextButtonWithMaxLines(this.text, this.modifier, this.color, this.textStyle, this.maxLines,
                this.iconSize, this.iconStyle, this.iconSpacing, this.onClick, composer, updatedChanged, updatedChanged1);
        return kotlin.Unit.INSTANCE;
    }
}
