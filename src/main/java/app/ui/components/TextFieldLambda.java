/*
 * Captures every argument of one TextFieldComposables.basicOutlinedTextField call and replays that
 * call with the same inputs each time it is invoked with a composer. The three int fields travel
 * with the arguments: changed is OR-ed with 1 before updateChangedFlags, changed1 goes through K unchanged,
 * and defaults is passed untouched.
 */
package app.ui.components;

/**
 * All fields are final and set only in the constructor, so each instance always issues the same
 * call.
 */
public final class TextFieldLambda implements ux.f_2 {
    public final String value;
    public final ux.d_2 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final zp.i_2 fieldState;
    public final String errorText;
    public final String trailing;
    public final ux.f_2 trailingContent;
    public final boolean enabled;
    public final m9.w0_2 keyboardOptions;
    public final m9.v0 keyboardActions;
    public final jc.h0_2 visualTransformation;
    public final int maxLines;
    public final int minLines;
    public final z9.c7_2 colors;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextFieldLambda(String value, ux.d_2 onValueChange, androidx.compose.ui.Modifier modifier, zp.i_2 fieldState, String errorText, String trailing, ux.f_2 trailingContent, boolean enabled, m9.w0_2 keyboardOptions, m9.v0 keyboardActions, jc.h0_2 visualTransformation, int maxLines, int minLines, z9.c7_2 colors, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.fieldState = fieldState;
        this.errorText = errorText;
        this.trailing = trailing;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        int flags = this.changed;
        // Bit 0 is set before K. For example, changed = 6 becomes 7, and changed = 7 stays 7.
        int dirtyChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // Unlike changed, changed1 reaches K without bit 0 being forced on.
        int dirtyChanged2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        TextFieldComposables.basicOutlinedTextField(this.value, this.onValueChange, this.modifier, this.fieldState, this.errorText, this.trailing, this.trailingContent, this.enabled, this.keyboardOptions, this.keyboardActions, this.visualTransformation, this.maxLines, this.minLines, this.colors, composer, dirtyChanged, dirtyChanged2, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
