/*
 * Function object that, given a composer, calls ComponentsKt.button again with thirteen stored
 * values. The flags it passes come from a fixed argument to updateChangedFlags, so the changed
 * value handed to invoke does not affect them.
 */
package app.ui.components;

public final class ChipSurfaceContent implements vx.f_2 {
    public final String label;
    public final na.q_2 modifier;
    public final int maxLines;
    public final ub.l_2 textStyle;
    public final na.c_2 alignment;
    /**
     * The enum values chipStyle and chipSize are forwarded as is; nothing here checks them for
     * null.
     */
    public final ChipShape chipStyle;
    public final ButtonVariant shapeSpec;
    public final long color;
    public final ChipSize chipSize;
    public final float borderWidth;
    public final na.q_2 contentModifier;
    public final boolean enabled;
    public final vx.a_2 onClick;

    /**
     * Each parameter is stored one to one in the matching field.
     */
    public ChipSurfaceContent(String label, na.q_2 modifier, int maxLines,
                              ub.l_2 textStyle, na.c_2 alignment,
                              ChipShape chipStyle, ButtonVariant shapeSpec,
                              long color, ChipSize chipSize, float borderWidth,
                              na.q_2 contentModifier, boolean enabled, vx.a_2 onClick,
                              int changed) {
        this.label = label;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.alignment = alignment;
        this.chipStyle = chipStyle;
        this.shapeSpec = shapeSpec;
        this.color = color;
        this.chipSize = chipSize;
        this.borderWidth = borderWidth;
        this.contentModifier = contentModifier;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // A fixed constant is passed through updateChangedFlags on every invocation.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(100663297);
        // Arguments follow field order, then come the composer and the converted flags. Reordering
        // either side breaks the match with button.
        ComponentsKt.button(label, modifier, maxLines, textStyle, alignment,
                chipStyle, shapeSpec, color, this.chipSize, borderWidth,
                contentModifier, enabled, onClick, composer, updated);
        return kotlin.Unit.INSTANCE;
    }
}
