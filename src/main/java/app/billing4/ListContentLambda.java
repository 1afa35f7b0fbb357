/*
 * Stores the arguments of a ChartScaffold.Content call so the composer can run it again. invoke
 * forwards every captured value, in order, together with the composer it receives.
 */
package app.billing4;

import app.purchase.PopupScope;
import app.lazy.UnitValue;
import kotlin.jvm.functions.Function2;
import graphics.BottomBarState;
import lambdas.ComposableLambda;
import modifier.Modifier;
import panel.PanelColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListContentLambda implements Function2 {
    public final Modifier modifier;
    public final PopupScope scope;
    public final MutableState state;
    public final PanelColors colors;
    public final BottomBarState barState;
    /**
     * color, elevation and offset are forwarded in this order. The two floats could be swapped and
     * still compile.
     */
    public final long color;
    public final float elevation;
    public final float offset;
    public final ComposableLambda content;

    public ListContentLambda(Modifier modifier, PopupScope scope, MutableState state, PanelColors colors, BottomBarState barState, long color, float elevation, float offset, ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.scope = scope;
        this.state = state;
        this.colors = colors;
        this.barState = barState;
        this.color = color;
        this.elevation = elevation;
        this.offset = offset;
        this.content = content;
    }

    // Restarts the scaffold composable with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).getClass();
        // The changed mask passed on is derived from the constant 385, whatever i held. The
        // preceding check only makes a null i throw NullPointerException and a non-Integer i throw
        // ClassCastException.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        ChartScaffold.Content(this.modifier, this.scope, this.state, this.colors, this.barState, this.color, this.elevation, this.offset, this.content, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
