/*
 * Holds every argument of one glassButton call so Compose can replay it. invoke takes the
 * Composer, ignores the integer second argument and calls glassButton again with the stored
 * values. The stored changed mask gets bit 0 set and goes through updateChangedFlags, while the
 * default mask is passed unchanged.
 */
package app.ui.components;

import blur.BlurState;
import color.MenuColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import style.Elevation;

public final class ButtonComposableLambda implements Function2 {

    /**
     * Filled from the first constructor parameter and passed first to glassButton. Each field
     * keeps its constructor position in that call.
     */
    public final Modifier theme;

    public final ButtonSize shape;

    public final MenuColor typography;

    public final ButtonColors colors;

    public final ButtonVariant border;

    public final Elevation elevation;

    public final BlurState interactionSource;

    public final Function0 onClick;

    public final ComposableLambda modifier;

    public final int changedFlags;

    public final int defaultFlags;

    public ButtonComposableLambda(Modifier modifier2, ButtonSize buttonSize, MenuColor menuColor, ButtonColors buttonColors, ButtonVariant buttonVariant, Elevation elevation, BlurState blurState, Function0 function0, ComposableLambda composableLambda, int i, int i2) {
        this.theme = modifier2;
        this.shape = buttonSize;
        this.typography = menuColor;
        this.colors = buttonColors;
        this.border = buttonVariant;
        this.elevation = elevation;
        this.interactionSource = blurState;
        this.onClick = function0;
        this.modifier = composableLambda;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Example: a stored changedFlags of 6 becomes 7 before updateChangedFlags sees it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AppComponentsKt.glassButton(this.theme, this.shape, this.typography, this.colors, this.border, this.elevation, this.interactionSource, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
