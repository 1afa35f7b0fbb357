/*
 * Holds the arguments of a ComponentsKt.SecondaryButton call so the call can be replayed. invoke
 * takes the Composer as its first argument, ignores the second, rebuilds both flag words and calls
 * SecondaryButton again with the captured values. No field is mutable, so each invocation repeats
 * the same call.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.lazy.UnitValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import text.ClickAction;
import ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ComposeDetailLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final ClickAction textStyle;
    public final Alignment alignment;
    public final int maxLines;
    public final ContentParams contentParams;
    public final ButtonVariant buttonVariant;
    public final float height;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * changed and changed1 are the two flag words of the captured call; they are not passed on raw
     * but go through updateChangedFlags first.
     */
    public final int changed;
    public final int changed1;

    public ComposeDetailLambda(String text, Modifier modifier, long color, ClickAction textStyle, Alignment alignment, int maxLines, ContentParams contentParams, ButtonVariant buttonVariant, float height, boolean enabled, Function0 onClick, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textStyle = textStyle;
        this.alignment = alignment;
        this.maxLines = maxLines;
        this.contentParams = contentParams;
        this.buttonVariant = buttonVariant;
        this.height = height;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in 1 sets the lowest bit of the first flag word before it is normalized, so
        // changed 4 becomes 5; changed1 on the next line gets no such bit.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ComponentsKt.SecondaryButton(this.text, this.modifier, this.color, this.textStyle, this.alignment, this.maxLines, this.contentParams, this.buttonVariant, this.height, this.enabled, this.onClick, composer, flags, flags1);
        // Function2 must return an object, so the Unit singleton is returned; the replay matters
        // only for its effect on the composition.
        return UnitValue.INSTANCE;
    }
}
