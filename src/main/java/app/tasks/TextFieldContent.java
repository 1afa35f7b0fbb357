/*
 * Captures every argument of one TextFieldRenderer.render call and replays that call when invoked
 * with a Composer and an Integer. The Integer is only unboxed. The Composer comes from the
 * invocation, while everything else, from the text and slot functions to the colors and shape, is
 * fixed at construction. All fields are final, so each replay uses identical inputs.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.collect.DataSourceHolder;
import app.ui.panel.TextFieldColors;
import app.ui.panel.TextFieldLayout;
import app.ui.shape.TextFieldShape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final ComponentDescriptor descriptor;
    public final CharSequence text;
    public final Function2 content;
    public final TextFieldLayout layout;
    public final ux.g_2 decoration;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final DataSourceHolder dataSource;
    public final TextFieldShape shape;
    public final TextFieldColors colors;
    public final Function2 overlay;
    /**
     * First change mask; invoke sets its lowest bit before passing it through updateChangedFlags.
     */
    public final int changed;
    /**
     * Second change mask; unlike changed, invoke passes it through updateChangedFlags without
     * setting the lowest bit.
     */
    public final int changed1;

    public TextFieldContent(ComponentDescriptor descriptor, CharSequence text, Function2 content, TextFieldLayout layout, ux.g_2 decoration, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, boolean enabled, boolean readOnly, boolean isError, DataSourceHolder dataSource, TextFieldShape shape, TextFieldColors colors, Function2 overlay, int changed, int changed1) {
        this.descriptor = descriptor;
        this.text = text;
        this.content = content;
        this.layout = layout;
        this.decoration = decoration;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.dataSource = dataSource;
        this.shape = shape;
        this.colors = colors;
        this.overlay = overlay;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Argument order must match render's parameter list exactly. Several neighbouring
        // parameters share a type, such as the Function2 slots and the three booleans, so a swap
        // would still compile.
        TextFieldRenderer.render(this.descriptor, this.text, this.content, this.layout, this.decoration, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.supportingText, this.enabled, this.readOnly, this.isError, this.dataSource, this.shape, this.colors, this.overlay, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
