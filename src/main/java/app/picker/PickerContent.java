/*
 * Restartable wrapper that keeps every argument of one IxdaVikGrid call so the grid can be run
 * again later with the same values. invoke receives the composer and ignores its own changed
 * argument, using the stored flags instead.
 */
package app.picker;

import ai.leonardo.core.presentation.navigation.ElmeNiaMode;

import app.designsystem.state.Dimens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart body that re-runs IxdaVikGrid with the arguments captured when it was created.
 */
public final class PickerContent implements Function2 {
    public final float $itemWidth;
    public final l8.g1_2 $layoutState;
    public final Function1 $onItemClick;
    /**
     * Flags from the first call, reused on each re-run instead of the flags invoke receives.
     */
    public final int $$changed;
    public final int $selectedIndex;
    public final ElmeNiaMode mode;
    public final List pickerItems;

    public PickerContent(ElmeNiaMode mode, List pickerItems, int selectedIndex, float itemWidth, l8.g1_2 layoutState, Function1 onItemClick, int changed) {
        float gridCellsMinSize = Dimens.gridCellsMinSize;
        this.mode = mode;
        this.pickerItems = pickerItems;
        this.$selectedIndex = selectedIndex;
        this.$itemWidth = itemWidth;
        this.$layoutState = layoutState;
        this.$onItemClick = onItemClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        float gridCellsMinSize = Dimens.gridCellsMinSize;
        // Sets bit 0 of the stored flags before updateChangedFlags, so every re-run passes the
        // original flags with that bit on.
        IxdaVikPickerComposables.IxdaVikGrid(this.mode, this.pickerItems, this.$selectedIndex, this.$itemWidth, this.$layoutState, this.$onItemClick, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
