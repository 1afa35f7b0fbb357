/*
 * Two-argument compose lambda that captures the fifteen inputs of one ComponentsKt.topAppBarTitle
 * call: functions, composable lambdas, a modifier, a measurer, a text style, a long, a float, a
 * scroll behaviour and a flag, plus three ints. On invoke it replays them with the composer,
 * turning two of the ints into flag words and passing the third last.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import app.data.remote.ScrollBehavior;
import app.data.remote.TextStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import ui.layout.IntrinsicMeasurer;

/**
 * Lambda that calls {@link ComponentsKt#topAppBarTitle} with the captured arguments and the given composer.
 */
public final class ColumnContent implements Function2 {
    public final int $layout;
    public final long $action;
    public final int $$changed;
    public final Modifier $subtitle;
    public final Function2 $modifier;
    public final ComposableLambda view;
    public final float $mode;
    public final boolean $navigationIcon;
    public final Function3 $title;
    public final ComposableLambda $behavior;
    public final int $$default;
    public final IntrinsicMeasurer $middle;
    public final ScrollBehavior view$1;
    public final Function3 $actions;
    public final TextStyle $top;

    /**
     * Field names do not follow the parameter names (title goes to $modifier, modifier to
     * $subtitle, view to $behavior), but invoke passes the fields in this parameter order. A new
     * argument must therefore be inserted at the same position in both places.
     */
    public ColumnContent(Function2 title, ComposableLambda subtitle, Modifier modifier, Function3 leading, IntrinsicMeasurer measurer, TextStyle animation, long color, float middle, ScrollBehavior top, boolean states, Function3 startActivityForResult, ComposableLambda view, int accessibility, int views, int layout) {
        this.$modifier = title;
        this.view = subtitle;
        this.$subtitle = modifier;
        this.$title = leading;
        this.$middle = measurer;
        this.$top = animation;
        this.$action = color;
        this.$mode = middle;
        this.view$1 = top;
        this.$navigationIcon = states;
        this.$actions = startActivityForResult;
        this.$behavior = view;
        this.$$changed = accessibility;
        this.$$default = views;
        this.$layout = layout;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer;
        int $$changed;
        $composer = (Composer) p1;
        ((Integer) p2).intValue();
        // This uses the accessibility int from the constructor with bit 0 set, so 4 becomes 5.
        $$changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // These locals only alias the values computed above; nothing else reads them.
        int $$changed3 = $$changed;
        Composer $composer2 = $composer;
        // The second word is $$default through updateChangedFlags, with no bit added.
        int $$changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // $layout, the last constructor int, is passed after both flag words and unchanged.
        ComponentsKt.topAppBarTitle(this.$modifier, this.view, this.$subtitle, this.$title, this.$middle, this.$top, this.$action, this.$mode, this.view$1, this.$navigationIcon, this.$actions, this.$behavior, $composer2, $$changed3, $$changed2, this.$layout);
        return Unit.INSTANCE;
    }
}
