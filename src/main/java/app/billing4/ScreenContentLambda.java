/*
 * Stores the arguments of a SheetDefaultsKt.Sheet call, including three slots and several colors,
 * and runs that call again when invoked with a composer.
 */
package app.billing4;

import app.lazy.UnitValue;
import kotlin.jvm.functions.Function2;
import graphics.BottomBarState;
import lambdas.ComposableLambda;
import modifier.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda implements Function2 {
    public final ComposableLambda content;
    public final Modifier modifier;
    /**
     * The three slots are forwarded unchanged as Sheet's third to fifth arguments.
     */
    public final Function2 topSlot;
    public final Function2 middleSlot;
    public final Function2 bottomSlot;
    public final BottomBarState barState;
    public final long backgroundColor;
    public final float elevation;
    public final long contentColor;
    public final long borderColor;
    public final long scrimColor;
    public final long accentColor;

    /**
     * Copies twelve values in the order Sheet takes them. The long colors sit side by side, so two
     * of them swapped would still compile.
     */
    public ScreenContentLambda(ComposableLambda content, Modifier modifier, Function2 topSlot, Function2 middleSlot, Function2 bottomSlot, BottomBarState barState, long backgroundColor, float elevation, long contentColor, long borderColor, long scrimColor, long accentColor, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.topSlot = topSlot;
        this.middleSlot = middleSlot;
        this.bottomSlot = bottomSlot;
        this.barState = barState;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.scrimColor = scrimColor;
        this.accentColor = accentColor;
    }

    // Restarts the sheet composable with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).getClass();
        // Always passes updateChangedFlags(7), whatever i held. The check before it only makes a
        // null or non-Integer i throw.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        SheetDefaultsKt.Sheet(this.content, this.modifier, this.topSlot, this.middleSlot, this.bottomSlot, this.barState, this.backgroundColor, this.elevation, this.contentColor, this.borderColor, this.scrimColor, this.accentColor, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
