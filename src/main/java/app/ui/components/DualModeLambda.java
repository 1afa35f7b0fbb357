/*
 * Re-invokes one of two scrim composables with stored arguments. Kind 0 selects the top-to-bottom
 * scrim, and any other kind selects the bottom-to-top one.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.ui.modifier.Modifier2;
import kotlin.Unit;

import java.util.List;

public final class DualModeLambda implements Function2 {
    /**
     * Only 0 is special; for example, kind 1 and kind 7 both draw bottomToTopScrim.
     */
    public final int kind;
    public final Modifier2 modifier;
    public final float progress;
    public final List items;
    public final int changed;

    public DualModeLambda(Modifier2 modifier, float progress, List items, int slotBefore, int changed1, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.progress = progress;
        this.items = items;
        this.changed = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both branches pass the same fixed constant through updateChangedFlags, and both pass the
        // stored changed value last.
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) p0;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                ComponentsKt.topToBottomScrim(modifier, progress, items, composer, changedFlags, changed);
            }
            default -> {
                Composer composer = (Composer) p0;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                ComponentsKt.bottomToTopScrim(modifier, progress, items, composer, changedFlags, changed);
            }
        }
        return Unit.INSTANCE;
    }
}
