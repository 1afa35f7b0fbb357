/*
 * A composable slot body that draws one guidance tile by passing the captured guidance, both
 * handlers, the modifier and the width to GuidanceTileKt.showTypeTile. All of these are fixed at
 * construction, so each call draws the same tile with the current composer.
 */
package app.guidance.tile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda implements Function2 {
    public final DisplayGuidance guidance;
    public final Function1 onEvent;
    public final Modifier modifier;
    /**
     * Passed unchanged to showTypeTile; nothing here adjusts it.
     */
    public final float tileWidth;
    public final Function1 onTileEvent;

    public ScreenContentLambda(DisplayGuidance displayGuidance, Function1 function1, Modifier modifier, float f3, Function1 function12, int flags) {
        this.guidance = displayGuidance;
        this.onEvent = function1;
        this.modifier = modifier;
        this.tileWidth = f3;
        this.onTileEvent = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException before anything is
        // drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // obj2 is only checked to be a non-null Integer and is not forwarded; the tile always
        // receives androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) as its flags.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        GuidanceTileKt.showTypeTile(this.guidance, this.onEvent, this.modifier, this.tileWidth, this.onTileEvent, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
