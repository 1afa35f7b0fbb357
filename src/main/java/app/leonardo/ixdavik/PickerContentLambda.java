/*
 * Function2 that captures the grid's arguments. When invoked with a composer and an integer, it
 * renders IxdaVikPickerKt.IxdaVikGrid with them. The constructor's parameter names do
 * not match their use: in order they are stored as the items, the selected index, the minimum item
 * width, the mode, the selection callback, and the value that feeds the changed flags.
 */
package app.leonardo.ixdavik;

import androidx.compose.runtime.Composer;
import ai.leonardo.core.presentation.navigation.ElmeNiaMode;

import c9.f2_2;

import app.dispatch.s_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.JetpackComposeSpacing;

public final class PickerContentLambda implements Function2 {
    public final Function1 $onSelect;
    public final int $itemScale;
    public final f2_2 $mode;
    public final int $selectedIndex;
    public final float $itemMinWidth;
    public final ElmeNiaMode $state;
    public final List $items;

    public PickerContentLambda(ElmeNiaMode pickerMode, List figureList, int count, float startDate, f2_2 finishDate, Function1 isCancelled, int strokeWidth) {
        float spacing = JetpackComposeSpacing.DEFAULT;
        $state = pickerMode;
        $items = figureList;
        $selectedIndex = count;
        $itemMinWidth = startDate;
        $mode = finishDate;
        $onSelect = isCancelled;
        $itemScale = strokeWidth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        float spacing = JetpackComposeSpacing.DEFAULT;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The getClass call above only dereferences p2, so a null second argument throws there.
        // Here the low bit of $itemScale is forced on before it goes through s_2.K, and the result
        // becomes the grid's last argument.
        int changedFlags = s_2.K($itemScale | 1);

        IxdaVikPickerKt.IxdaVikGrid($state, $items, $selectedIndex, $itemMinWidth, $mode, $onSelect, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
