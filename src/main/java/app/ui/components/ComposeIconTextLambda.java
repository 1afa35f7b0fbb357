/*
 * Stores the arguments of a ComponentsKt2.renderText call and replays that call when invoked with
 * a Composer; the second invoke argument is unused. Two flag words are rebuilt through
 * updateChangedFlags, the first with its lowest bit forced on, while defaults is forwarded
 * unchanged.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.lazy.UnitValue;
import kotlin.jvm.functions.Function2;
import text.ClickAction;
import textlayout.TextAlignment;
import textlayout.TextLayoutOptions;
import androidx.compose.ui.Modifier;

public final class ComposeIconTextLambda implements Function2 {
    public final String text;
    public final ClickAction style;
    public final long color;
    public final Modifier modifier;
    public final TextAlignment textAlign;
    /**
     * overflow, maxLines and minLines are kept as plain ints and forwarded in that order, right
     * after textAlign.
     */
    public final int overflow;
    public final int maxLines;
    public final int minLines;
    public final TextLayoutOptions layoutOptions;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ComposeIconTextLambda(String text, ClickAction style, long color, Modifier modifier, TextAlignment textAlign, int overflow, int maxLines, int minLines, TextLayoutOptions layoutOptions, int changed, int changed1, int defaults) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.layoutOptions = layoutOptions;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only changed gets the low bit forced; changed1 is normalized as stored, so with both
        // stored as 0 the values passed in are 1 and 0.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The argument order has to stay in step with renderText: text, style, color, modifier,
        // alignment, overflow, the two line limits, layout options, then the composer and the
        // three flag values.
        ComponentsKt2.renderText(this.text, this.style, this.color, this.modifier, this.textAlign, this.overflow, this.maxLines, this.minLines, this.layoutOptions, composer, flags, flags1, this.defaults);
        return UnitValue.INSTANCE;
    }
}
