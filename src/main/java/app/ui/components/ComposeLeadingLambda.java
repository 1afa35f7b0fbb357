/*
 * Captures the arguments of a ComponentsKt.TertiaryButton call and replays it whenever invoked
 * with a Composer, ignoring the second argument. Both flag words are normalized through
 * updateChangedFlags before the call. No field changes after construction, so repeated invocations
 * make the same call.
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

public final class ComposeLeadingLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final ClickAction textStyle;
    public final Alignment alignment;
    public final ContentParams contentParams;
    public final ButtonVariant buttonVariant;
    public final float height;
    /**
     * contentModifier is separate from modifier and is forwarded after height, just before
     * enabled.
     */
    public final Modifier contentModifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;

    public ComposeLeadingLambda(String text, Modifier modifier, long color, ClickAction textStyle, Alignment alignment, ContentParams contentParams, ButtonVariant buttonVariant, float height, Modifier contentModifier, boolean enabled, Function0 onClick, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textStyle = textStyle;
        this.alignment = alignment;
        this.contentParams = contentParams;
        this.buttonVariant = buttonVariant;
        this.height = height;
        this.contentModifier = contentModifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the first flag word only: changed 6 becomes 7, while changed1 is
        // normalized as it was stored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ComponentsKt.TertiaryButton(this.text, this.modifier, this.color, this.textStyle, this.alignment, this.contentParams, this.buttonVariant, this.height, this.contentModifier, this.enabled, this.onClick, composer, flags, flags1);
        // Unit is returned because the lambda is used only for its effect on the composition.
        return UnitValue.INSTANCE;
    }
}
