/*
 * One class serves three button calls, chosen by variant: 0 replays
 * ComponentsKt.renderDestructiveSecondaryButton, 1 replays ComponentsKt.renderDestructiveButton,
 * and any other value replays RowComponents.MoreOptionsButton. The fields content, style and
 * option are typed loosely and cast back in invoke to the types the chosen call expects, so the
 * constructor used must agree with variant. The first constructor takes variant from its caller;
 * the second sets it to 2.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.lazy.UnitValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import text.ClickAction;
import androidx.compose.ui.Modifier;

public final class ComposeSectionLambda implements Function2 {
    /**
     * variant picks both the call made in invoke and the casts applied to content, style and
     * option.
     */
    public final int variant;
    /**
     * content holds the button text for variants 0 and 1, and a second Modifier for variant 2.
     */
    public final Object content;
    public final Modifier modifier;
    public final long color;
    public final Object style;
    public final Enum option;
    public final float dimension;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    /**
     * With this constructor variant must be 0 or 1, because the default branch casts content to
     * Modifier and style to ButtonStyle, and a String or ClickAction there throws
     * ClassCastException.
     */
    public ComposeSectionLambda(String text, Modifier modifier, long color, ClickAction textStyle, ButtonVariant buttonVariant, float dimension, boolean enabled, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.content = text;
        this.modifier = modifier;
        this.color = color;
        this.style = textStyle;
        this.option = buttonVariant;
        this.dimension = dimension;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // All three branches build the flags the same way, setting bit 0 of changed before
                // normalization.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.renderDestructiveSecondaryButton((String) this.content, this.modifier, this.color, (ClickAction) this.style, (ButtonVariant) this.option, this.dimension, this.enabled, this.onClick, composer, flags);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.renderDestructiveButton((String) this.content, this.modifier, this.color, (ClickAction) this.style, (ButtonVariant) this.option, this.dimension, this.enabled, this.onClick, composer, flags);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here modifier comes first and content second, and color follows enabled, unlike
                // the order in the two destructive calls.
                RowComponents.MoreOptionsButton(this.modifier, (Modifier) this.content, (ButtonStyle) this.style, (ButtonSize2) this.option, this.dimension, this.enabled, this.color, this.onClick, composer, flags);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Setting variant to 2 sends every invocation of an object built here to the MoreOptionsButton
     * branch.
     */
    public ComposeSectionLambda(Modifier modifier, Modifier content, ButtonStyle style, ButtonSize2 size, float dimension, boolean enabled, long color, Function0 onClick, int changed) {
        this.variant = 2;
        this.modifier = modifier;
        this.content = content;
        this.style = style;
        this.option = size;
        this.dimension = dimension;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }
}
