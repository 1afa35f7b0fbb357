/*
 * Holds the arguments of a ComponentsKt.VideoPlayer call and replays that call each time Compose
 * invokes it with a composer. The caller's change flags are unboxed and then discarded. The call
 * instead uses two masks derived from the stored sizeFlags and widthDp, plus the raw heightDp. The
 * sixteen value fields are passed through in their declared order, with the composer inserted
 * before the three ints.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import fa.ShapeSpec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ms.HazeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ControlForwardLambda implements Function2 {
    public final String label;
    public final ComposableLambda modifier;
    public final boolean checked;
    public final Modifier leadingContent;
    public final Modifier trailingContent;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final boolean dense;
    public final boolean readOnly;
    public final boolean focusable;
    public final boolean visible;
    public final ShapeSpec shape;
    public final HazeState colors;
    public final Function1 onValueChange;
    public final Function1 onSecondary;
    /**
     * Goes through updateChangedFlags with bit 0 set to form the first change mask.
     */
    public final int sizeFlags;
    /**
     * Used only as the second change mask, after updateChangedFlags.
     */
    public final int widthDp;
    /**
     * Passed to VideoPlayer unchanged as its last argument, without updateChangedFlags.
     */
    public final int heightDp;

    public ControlForwardLambda(String label, ComposableLambda modifier, boolean checked, Modifier leadingContent, Modifier trailingContent, boolean enabled, boolean selected, boolean loading, boolean dense, boolean readOnly, boolean focusable, boolean visible, ShapeSpec shape, HazeState colors, Function1 onValueChange, Function1 onSecondary, int sizeFlags, int widthDp, int heightDp) {

        this.label = label;
        this.modifier = modifier;
        this.checked = checked;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.dense = dense;
        this.readOnly = readOnly;
        this.focusable = focusable;
        this.visible = visible;
        this.shape = shape;
        this.colors = colors;
        this.onValueChange = onValueChange;
        this.onSecondary = onSecondary;
        this.sizeFlags = sizeFlags;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();

        // Setting bit 0 before the update makes VideoPlayer recompose instead of skipping.
        // Example: a sizeFlags of 4 goes in as 5.
        int changedMask = RecomposeScopeImplKt.updateChangedFlags(1 | sizeFlags);
        // Unlike the first mask, no bit is added here.
        int changedWidth = RecomposeScopeImplKt.updateChangedFlags(widthDp);

        ComponentsKt.VideoPlayer(
                label, modifier, checked, leadingContent, trailingContent,
                enabled, selected, loading, dense, readOnly, focusable,
                visible, shape, colors, onValueChange,
                onSecondary, composer, changedMask, changedWidth, heightDp
        );

        return Unit.INSTANCE;
    }
}
