/*
 * Two-argument compose lambda that captures fourteen inputs for ComponentsKt.topAppBar: an int,
 * two Function3s and a Function0, a modifier, a measurer, a text style, a long, a float, a scroll
 * behaviour, a boolean, a composable lambda and two flag ints. On invoke it passes them with the
 * supplied composer.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import app.data.remote.ScrollBehavior;
import app.data.remote.TextStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import ui.layout.IntrinsicMeasurer;

/**
 * Lambda that calls {@link ComponentsKt#topAppBar} with the captured arguments and the given composer.
 */
public final class DialogContent implements Function2 {
    public final float $elevation;
    public final long $mode;
    public final IntrinsicMeasurer $modifier;
    public final boolean $color;
    public final Function0 $$default;
    public final TextStyle $layout;
    public final int $title;
    public final Function3 $views;
    public final int $$changed;
    public final Modifier view;
    public final ScrollBehavior $behavior;
    public final int $$changed1;
    public final Function3 $actions;
    public final ComposableLambda $content;

    /**
     * The field names do not follow the parameter names: behavior goes to $views, animation to
     * $modifier, startActivityForResult to $behavior, and the int titleRes to $title.
     */
    public DialogContent(int titleRes, Function0 title, Modifier modifier, Function3 behavior, IntrinsicMeasurer animation, TextStyle middle, long top, float states, ScrollBehavior startActivityForResult, boolean accessibility, Function3 views, ComposableLambda content, int changed, int changed1) {
        this.$title = titleRes;
        this.$$default = title;
        this.view = modifier;
        this.$views = behavior;
        this.$modifier = animation;
        this.$layout = middle;
        this.$mode = top;
        this.$elevation = states;
        this.$behavior = startActivityForResult;
        this.$color = accessibility;
        this.$actions = views;
        this.$content = content;
        // The changed word has bit 0 set at invoke time, so 2 reaches updateChangedFlags as 3.
        this.$$changed = changed;
        // changed1 is passed to topAppBar exactly as captured.
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The argument order matches the constructor order. Only the first flag word goes through
        // updateChangedFlags.
        ComponentsKt.topAppBar(this.$title, this.$$default, this.view, this.$views, this.$modifier, this.$layout, this.$mode, this.$elevation, this.$behavior, this.$color, this.$actions, this.$content, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
