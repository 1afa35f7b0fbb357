/*
 * Replays the modifier-first ComponentsKt2.SecondaryButton with the size, BottomBarState
 * foreground, colors, button state, click callback and content slot captured at construction.
 * Invoking it with a Composer normalizes the first flag word with bit 0 set and forwards defaults
 * unchanged; the second argument is ignored.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.lazy.UnitValue;
import functions.ContentSlot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.BottomBarState;
import androidx.compose.ui.Modifier;

public final class ComposeSettingsLambda implements Function2 {
    public final Modifier modifier;
    public final ButtonSize size;
    public final BottomBarState foreground;
    public final ButtonColors buttonColors;
    public final ButtonState buttonState;
    public final Function0 onClick;
    /**
     * content is the ContentSlot handed through to SecondaryButton, placed after onClick.
     */
    public final ContentSlot content;
    public final int changed;
    public final int defaults;

    public ComposeSettingsLambda(Modifier modifier, ButtonSize size, BottomBarState foreground, ButtonColors buttonColors, ButtonState buttonState, Function0 onClick, ContentSlot content, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.foreground = foreground;
        this.buttonColors = buttonColors;
        this.buttonState = buttonState;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A stored changed of 8 yields 9 before updateChangedFlags is applied.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // This is ComponentsKt2.SecondaryButton, not the ComponentsKt.SecondaryButton that
        // ComposeDetailLambda replays.
        ComponentsKt2.SecondaryButton(this.modifier, this.size, this.foreground, this.buttonColors, this.buttonState, this.onClick, this.content, composer, flags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
