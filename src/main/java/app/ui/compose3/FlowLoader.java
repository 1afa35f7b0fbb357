/*
 * Two-argument Compose lambda with three kinds: the generations screen, an option list, and a
 * checked grid from CheckedGridKt. Its two int slots change role by kind, serving either as the
 * flags base or as plain arguments. The Composer in p1 is the only incoming argument it reads.
 */
package app.ui.compose3;

import controls.CheckedGridKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import options.OptionsKt;
import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;

public final class FlowLoader implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * For kind 0 this is the flags base; for kinds 1 and 2 it is a plain argument.
     */
    public final int firstInt;
    /**
     * For kind 1 this is the flags base; for kinds 0 and 2 it is a plain argument.
     */
    public final int secondInt;

    /**
     * Always kind 0, for the generations screen of the given view model.
     */
    public FlowLoader(ComposeHolder first, BlueprintGenerationsViewModel viewModel, boolean flag, int firstInt,
            int secondInt) {
        kind = 0;
        this.first = first;
        second = viewModel;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    ComposeHolder holder = (ComposeHolder) this.first;
                    BlueprintGenerationsViewModel viewModel = (BlueprintGenerationsViewModel) second;
                    Composer composer = (Composer) p1;
                    // firstInt supplies the flags, and secondInt is passed unchanged as the last
                    // argument.
                    int changed = ComposeFunctions.updateChangedFlags(firstInt | 1);
                    BlueprintGenerationsComposablesKt.BlueprintGenerationsScreen(holder, viewModel, this.flag,
                            composer, changed, secondInt);
                    break;
                }
            case 1:
                {
                    List items = (List) this.first;
                    Function1 onSelect = (Function1) second;
                    Composer composer = (Composer) p1;
                    // The roles swap: firstInt is an argument and secondInt OR-ed with 1 gives the
                    // flags, so secondInt 4 yields 5.
                    int changed = ComposeFunctions.updateChangedFlags(secondInt | 1);
                    OptionsKt.OptionList(items, firstInt, this.flag, onSelect, composer, changed);
                    break;
                }
            default:
                {
                    ArrayList items = (ArrayList) this.first;
                    Function2 itemContent = (Function2) second;
                    Composer composer = (Composer) p1;
                    // Both ints are plain arguments, so the flags start from 1.
                    int changed = ComposeFunctions.updateChangedFlags(1);
                    CheckedGridKt.VeltaVan(this.flag, items, firstInt, itemContent, secondInt, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Always kind 1: an item list, an int argument, the flag and a selection handler.
     */
    public FlowLoader(List first, int firstInt, boolean flag, Function1 onSelect, int secondInt) {
        kind = 1;
        this.first = first;
        this.firstInt = firstInt;
        this.flag = flag;
        second = onSelect;
        this.secondInt = secondInt;
    }

    /**
     * Always kind 2: the item list and item content for the grid. The changed argument is not
     * stored.
     */
    public FlowLoader(boolean flag, ArrayList first, int firstInt, Function2 itemContent, int secondInt,
            int changed) {
        kind = 2;
        this.flag = flag;
        this.first = first;
        this.firstInt = firstInt;
        second = itemContent;
        this.secondInt = secondInt;
    }
}
