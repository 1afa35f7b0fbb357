/*
 * Stores every argument of a LazyListRenderer.renderLazyList call so it can be replayed as a
 * two-argument function. The first argument is the Composer, the second is ignored, and the result
 * is always Unit.a.
 */
package app.bridge;

import androidx.compose.runtime.Composer;
import app.util2.LazyListRenderer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyMeasureLambda implements Function2 {
    public final int revisionFlags;
    public final FrameReader layoutState;
    public final Modifier modifier;
    public final c9.h_2 alignment;
    public final y8.u0 arrangement;
    public final w8.h_2 flingBehavior;
    public final c9.f2_2 contentPadding;
    public final boolean reverse;
    public final float spacing;
    public final Session itemsProvider;
    public final Function1 orientation;

    /**
     * Parameters arrive in a different order than renderLazyList takes them. Each is stored under
     * its field and then passed in renderLazyList's order, so a swap here would silently pass the
     * wrong value.
     */
    public LazyMeasureLambda(FrameReader frameReader, Modifier modifier2, Session rememberItemsProvider, c9.f2_2 gridCells, float f, c9.h_2 alignment, y8.u0 arrangement, boolean z, w8.h_2 defaultLazyLayoutBehavior, Function1 function1, int i) {
        this.layoutState = frameReader;
        this.modifier = modifier2;
        this.itemsProvider = rememberItemsProvider;
        this.contentPadding = gridCells;
        this.spacing = f;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.reverse = z;
        this.flingBehavior = defaultLazyLayoutBehavior;
        this.orientation = function1;
        this.revisionFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The low bit of revisionFlags is forced on before updateChangedFlags converts it. The result is the
        // last argument passed on.
        int k = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.revisionFlags | 1);
        LazyListRenderer.renderLazyList(this.layoutState, this.modifier, this.itemsProvider, this.contentPadding, this.spacing, this.alignment, this.arrangement, this.reverse, this.flingBehavior, this.orientation, composer, k);
        return Unit.a;
    }
}
