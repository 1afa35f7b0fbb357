/*
 * Replays a ComponentsKt.ClickableText call with the text, colors, decoration, options list,
 * style, line count and selection callback captured at construction, whenever invoked with a
 * Composer. The constructor's changed parameter is not kept, so the first flag word is built from
 * the constant 1 on every call.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.lazy.UnitValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import richtext.TextDecoration;
import text.ClickAction;
import androidx.compose.ui.Modifier;

public final class ComposeListLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long linkColor;
    public final TextDecoration textDecoration;
    /**
     * options is held by reference, so later changes to the list show up in the next replay.
     */
    public final List options;
    public final ClickAction style;
    public final int lines;
    public final Function1 onSelected;
    public final int defaults;

    /**
     * changed is accepted but never assigned to a field; only defaults is stored alongside the
     * other arguments.
     */
    public ComposeListLambda(String text, Modifier modifier, long color, long linkColor, TextDecoration textDecoration, List options, ClickAction style, int lines, Function1 onSelected, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.linkColor = linkColor;
        this.textDecoration = textDecoration;
        this.options = options;
        this.style = style;
        this.lines = lines;
        this.onSelected = onSelected;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flag word is updateChangedFlags(1) on every invocation, whatever was passed when the
        // lambda was built.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ComponentsKt.ClickableText(this.text, this.modifier, this.color, this.linkColor, this.textDecoration, this.options, this.style, this.lines, this.onSelected, composer, flags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
