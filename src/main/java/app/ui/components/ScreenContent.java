/*
 * Two-argument compose lambda that captures seven inputs of one ComponentsKt.SecondaryButton call
 * plus two ints. When invoked, it forwards them with the composer.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import app.graphics.MenuColor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Lambda that calls {@link ComponentsKt#SecondaryButton} with the captured arguments and the given composer.
 */
public final class ScreenContent implements Function2 {
    public final int $$changed;
    public final int $$dirty;
    public final MenuColor $content;
    public final ButtonSize $screen;
    public final Modifier $style;
    public final Function3 $align;
    public final ButtonColors $color;
    public final ButtonVariant $variant;
    public final Function0 $item;

    /**
     * Field names differ from the parameters: symbol goes to $content, style to $color, text to
     * $variant, align to $item and content to $align.
     */
    public ScreenContent(Modifier modifier, ButtonSize size, MenuColor symbol, ButtonColors style, ButtonVariant text, Function0 align, Function3 content, int $$dirty, int accessibility) {
        this.$style = modifier;
        this.$screen = size;
        this.$content = symbol;
        this.$color = style;
        this.$variant = text;
        this.$item = align;
        this.$align = content;
        this.$$dirty = $$dirty;
        // The accessibility int ends up in the field named $$changed, which is passed raw as the
        // last argument.
        this.$$changed = accessibility;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The first flag word comes from $$dirty with bit 0 set (6 becomes 7), not from $$changed.
        ComponentsKt.SecondaryButton(this.$style, this.$screen, this.$content, this.$color, this.$variant, this.$item, this.$align, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), this.$$changed);
        return Unit.INSTANCE;
    }
}
