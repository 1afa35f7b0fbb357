/*
 * Captures every argument of an image grid and replays them into GeneratorComposables.imageGrid
 * each time it is invoked with a composer. The invoke int is ignored.
 */
package app.ui3;

import java.util.List;

public final class ListItemLambda implements jw.f_2 {
    public final float $borderFraction;
    public final int $changed;
    public final boolean $hijackSelection;
    public final List $images;
    public final boolean $isEnabled;
    public final boolean $isMultiSelectionMode;
    public final jw.d_2 $onImageToggled;
    public final ItemProvider $provider;
    /**
     * Passed unchanged as the very last argument, after the computed flags.
     */
    public final int $useType;

    /**
     * The two trailing ints map to $changed and then to $useType. Swapping them would send the
     * flag word to imageGrid as its last argument.
     */
    public ListItemLambda(List list, ItemProvider itemProvider, boolean z, boolean z2, boolean z3, float f, jw.d_2 function1, int i, int i2) {
        this.$images = list;
        this.$provider = itemProvider;
        this.$isMultiSelectionMode = z;
        this.$isEnabled = z2;
        this.$hijackSelection = z3;
        this.$borderFraction = f;
        this.$onImageToggled = function1;
        this.$changed = i;
        this.$useType = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is read and ignored. Flags always come from $changed with the lowest
        // bit set, so 4 becomes 5 before updateChangedFlags.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The captured values go out in constructor order, with composer and flags inserted just
        // before $useType.
        GeneratorComposables.imageGrid(this.$images, this.$provider, this.$isMultiSelectionMode, this.$isEnabled, this.$hijackSelection, this.$borderFraction, this.$onImageToggled, composer, updateChangedFlags, this.$useType);
        return kotlin.Unit.INSTANCE;
    }
}
