/*
 * Stores every argument of a ComposeHelpers.RenderItem call so it can be replayed as a
 * two-argument function. The first argument is the Composer, the second is ignored, and the result
 * is always Unit.a.
 */
package app.bridge;

import androidx.compose.runtime.Composer;
import app.util3.ComposeHelpers;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import y8.Orientation2;

public final class PlacementLambda implements Function2 {
    public final int itemCount;
    public final int itemSpan;
    public final Modifier modifier;
    public final y8.u0 arrangement;
    public final w8.h_2 flingBehavior;
    public final c9.f2_2 contentPadding;
    public final boolean reverse;
    public final float spacing;
    public final float crossSpacing;
    public final Function1 slotFlags;
    public final Session state;
    public final Orientation2 orientation;
    public final Connection itemProvider;

    /**
     * The two trailing ints are kept in itemCount and itemSpan. They are not counts or spans here,
     * since both are only passed through updateChangedFlags as RenderItem's last two arguments.
     */
    public PlacementLambda(Session rememberItemsProvider, Orientation2 orientation, Connection li, Modifier modifier2, c9.f2_2 gridCells, y8.u0 arrangement, boolean z, w8.h_2 defaultLazyLayoutBehavior, float f, float f2, Function1 function1, int i, int i2) {
        this.state = rememberItemsProvider;
        this.orientation = orientation;
        this.itemProvider = li;
        this.modifier = modifier2;
        this.contentPadding = gridCells;
        this.arrangement = arrangement;
        this.reverse = z;
        this.flingBehavior = defaultLazyLayoutBehavior;
        this.spacing = f;
        this.crossSpacing = f2;
        this.slotFlags = function1;
        this.itemCount = i;
        this.itemSpan = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only the first value has its low bit forced on before conversion; itemSpan is converted
        // unchanged.
        int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.itemCount | 1);
        int l = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.itemSpan);
        // Argument order must match RenderItem's signature, which differs from the constructor's
        // order.
        ComposeHelpers.RenderItem(this.state, this.orientation, this.itemProvider, this.modifier, this.contentPadding, this.arrangement, this.reverse, this.flingBehavior, this.spacing, this.crossSpacing, this.slotFlags, composer, j, l);
        return Unit.a;
    }
}
