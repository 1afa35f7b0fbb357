/*
 * Function object that, given a composer, calls ComponentsKt2.outlinedTextField again with the
 * fifteen values captured at construction. It stores no flag word. The flags it passes come from a
 * fixed argument to updateChangedFlags, and the changed value handed to invoke is unboxed but not
 * read.
 */
package app.ui.components;

import app.visibility.k0_2;
import app.media3.c1_2;
import app.media3.d1_2;
import app.billing4.u7_2;

public final class ChipIconLabelContent implements vx.f_2 {
    public final String label;
    public final vx.d_2 onClickAction;
    public final na.q_2 modifier;
    public final ub.l_2 textStyle;
    public final String contentDescription;
    public final vx.f_2 leadingContent;
    public final vx.f_2 trailingContent;
    public final boolean enabled;
    public final vx.d_2 onDismissAction;
    public final d1_2 interactionSource;
    public final c1_2 colors;
    public final k0_2 shape;
    public final int elevation;
    public final u7_2 border;
    public final v8.w1_2 icon;

    /**
     * References are stored as given with no checks, so null values reach outlinedTextField
     * unchanged.
     */
    public ChipIconLabelContent(String label, vx.d_2 onClickAction, na.q_2 modifier,
                                ub.l_2 textStyle, String contentDescription,
                                vx.f_2 leadingContent, vx.f_2 trailingContent,
                                boolean enabled, vx.d_2 onDismissAction, d1_2 interactionSource,
                                c1_2 colors, k0_2 shape, int elevation, u7_2 border,
                                v8.w1_2 icon, int changed) {
        this.label = label;
        this.onClickAction = onClickAction;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.contentDescription = contentDescription;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.onDismissAction = onDismissAction;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.border = border;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The argument is always 1, so every call passes the same converted flags whatever this
        // instance holds.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The stored values follow field order, then come the composer and the converted flags.
        // Reordering either side breaks the match with the parameters of outlinedTextField.
        ComponentsKt2.outlinedTextField(label, onClickAction, modifier, textStyle,
                contentDescription, leadingContent, trailingContent, enabled,
                onDismissAction, interactionSource, colors, shape,
                elevation, border, this.icon, composer, updated);
        return kotlin.Unit.INSTANCE;
    }
}
