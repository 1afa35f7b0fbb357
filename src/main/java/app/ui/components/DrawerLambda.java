/*
 * Holds the arguments of one LeoPillChip call and runs that call again when invoked with a
 * Composer. The changed argument is only unboxed.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import app.state8.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DrawerLambda implements Function2 {
    public final Function0 onClick;
    public final int flags;
    public final ChipSize2 size;

    public final boolean enabled;
    public final boolean interaction;
    public final boolean visible;
    public final ComposableLambda shape;
    public final Modifier modifier;
    public final ChipColors padding;

    public DrawerLambda(boolean enabled, Modifier modifier, boolean visible, boolean interaction, ChipColors padding, ChipSize2 size, Function0 onClick, ComposableLambda shape, int flags, int defaultFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.visible = visible;
        this.interaction = interaction;
        this.padding = padding;
        this.size = size;
        this.onClick = onClick;
        this.shape = shape;
        // flags receives the last constructor argument, and invoke passes it as the second mask.
        this.flags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        // The first mask is a fixed constant run through updateChangedFlags, not a value captured
        // from the caller.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(100666375);
        // The arguments are forwarded in constructor order, ending with the composer and the two
        // masks.
        ChipsKt.LeoPillChip(this.enabled, this.modifier, this.visible, this.interaction, this.padding, this.size, this.onClick, this.shape, (Composer) composerObj, updateChangedFlags, this.flags);
        return UnitValue.a;
    }
}
