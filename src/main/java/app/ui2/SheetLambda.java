/*
 * Two-argument composable callback that recomposes one of two screens from captured arguments,
 * chosen by the kind each constructor fixes. Kind 0 renders FilterSelector with a selected filter
 * id, a filter list and two two-argument callbacks. Kind 1 renders GridGenerationItem with a
 * generation, a modifier, a no-argument callback and a one-argument callback. The shared fields
 * hold different types for each kind, so each branch casts them back to what its constructor
 * stored.
 */
package app.ui2;

import app.filters.ComposeHelperKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.generation.ui.GenerationScreensKt;
import app.generation2.Generation;
import app.lazy.FunctionType;
import app.lazy.UnitValue;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

public final class SheetLambda implements Function2 {

    public final int kind;

    /**
     * Kind 0 stores a Function2 here and kind 1 a Function0.
     */
    public final FunctionType onDismiss;

    /**
     * Kind 0 stores a Function2 here and kind 1 a Function1.
     */
    public final FunctionType onConfirm;

    /**
     * An Integer filter id for kind 0 and a Generation for kind 1.
     */
    public final Object content;

    /**
     * The filter list for kind 0 and the Modifier for kind 1.
     */
    public final Object items;

    public final boolean expanded;

    /**
     * The caller's changed flags; invoke ORs in 1 before passing them through updateChangedFlags.
     */
    public final int flags;

    public final float weight;

    public final boolean enabled;

    /**
     * Passed unchanged as the last argument of whichever composable runs.
     */
    public final int seed;

    public SheetLambda(Integer content, List items, boolean expanded, Function2 onDismiss, Function2 onConfirm, float weight, boolean enabled, int flags, int seed) {
        this.kind = 0;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.items = items;
        this.enabled = enabled;
        this.expanded = expanded;
        this.weight = weight;
        this.flags = flags;
        this.seed = seed;
    }

    public SheetLambda(Generation content, float weight, Modifier modifier, boolean expanded, boolean enabled, Function0 onDismiss, Function1 onConfirm, int flags, int seed) {
        this.kind = 1;
        this.onConfirm = onConfirm;
        this.content = content;
        this.items = modifier;
        this.weight = weight;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.enabled = enabled;
        this.flags = flags;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the default branch, and only the second constructor prepares
        // the fields that branch reads.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored flags always go in with bit 0 set, so 6 becomes 7 before being passed
                // to updateChangedFlags; 7 stays 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Integer selectedFilterId = (Integer) this.content;
                List availableFilters = (List) this.items;
                boolean isExpanded = this.expanded;
                Function2 onToggle = (Function2) this.onDismiss;
                ComposeHelperKt.FilterSelector(selectedFilterId, availableFilters, isExpanded, onToggle, (Function2) this.onConfirm, this.weight, this.enabled, composer, changedFlags, this.seed);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same flag handling as kind 0, applied to the grid item's arguments.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Generation generation = (Generation) this.content;
                float itemWeight = this.weight;
                Modifier modifier = (Modifier) this.items;
                boolean isExpanded2 = this.expanded;
                boolean isEnabled = this.enabled;
                Function0 function0 = (Function0) this.onDismiss;
                Function1 function1 = (Function1) this.onConfirm;
                GenerationScreensKt.GridGenerationItem(generation, itemWeight, modifier, isExpanded2, isEnabled, function0, function1, composer2, changedFlags2, this.seed);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
