/*
 * Stores the arguments of one LeoComponents.LeoTextButton call and replays it, unchanged except
 * for the change flags, whenever invoke runs with a composer; the second invoke argument is
 * unused.
 */
package app.ui.components;

public final class LeoIconButton implements ux.f_2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final zp.i_2 textStyle;
    public final ua.c_2 alignment;
    public final LeoIconSize iconSize;
    public final LeoIconStyle iconStyle;
    public final float iconSpacing;
    public final androidx.compose.ui.Modifier iconModifier;
    public final boolean enabled;
    public final ux.a_2 onClick;
    /**
     * First change-flag word; bit 1 is forced on before it is forwarded.
     */
    public final int changed;
    /**
     * Second change-flag word, forwarded through updateChangedFlags without bit 1 being set, so only the
     * first word carries that bit.
     */
    public final int changed1;

    public LeoIconButton(String text, androidx.compose.ui.Modifier modifier, long color, zp.i_2 textStyle, ua.c_2 alignment,
            LeoIconSize iconSize, LeoIconStyle iconStyle, float iconSpacing, androidx.compose.ui.Modifier iconModifier, boolean enabled,
            ux.a_2 onClick, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textStyle = textStyle;
        this.alignment = alignment;
        this.iconSize = iconSize;
        this.iconStyle = iconStyle;
        this.iconSpacing = iconSpacing;
        this.iconModifier = iconModifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Unlike the first word, no OR is applied here; a stored 0 reaches K as 0.
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        LeoComponents.LeoTextButton(this.text, this.modifier, this.color, this.textStyle, this.alignment, this.iconSize,
                this.iconStyle, this.iconSpacing, this.iconModifier, this.enabled, this.onClick, composer,
                updatedChanged, updatedChanged1);
        return kotlin.Unit.INSTANCE;
    }
}
