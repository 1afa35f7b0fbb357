/*
 * Captures the arguments of GeneratorComposables.veltaVanBottomSheet along with the change word of
 * the original call. When Compose invokes it with a Composer and an Integer, it redraws the sheet
 * with bit 0 forced into the change flags and returns Unit.
 */
package app.ui3;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays veltaVanBottomSheet with the captured arguments. Every variant value makes the same
 * call, so variant does not change what is drawn.
 */
public final class SectionLambda implements Function2 {
    public final int variant;
    public final boolean visible;
    public final String title;
    /**
     * The ArrayList reference is stored as passed, so changes its owner makes to that list are
     * seen on the next invoke.
     */
    public final ArrayList items;
    public final ItemProvider itemProvider;
    public final boolean multiSelect;
    public final Function0 onDismiss;
    public final Function1 onItemClick;
    /**
     * Change word from the original call; invoke ORs 1 into it before updateChangedFlags, so 4
     * becomes 5.
     */
    public final int changed;

    /**
     * Parameters follow veltaVanBottomSheet's order, with the change word and variant appended at
     * the end.
     */
    public SectionLambda(boolean visible, String title, ArrayList items, ItemProvider itemProvider, boolean multiSelect, Function0 onDismiss, Function1 onItemClick, int changed, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.title = title;
        this.items = items;
        this.itemProvider = itemProvider;
        this.multiSelect = multiSelect;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Arguments go in captured order, followed by the composer and the updated flags;
                // this must match veltaVanBottomSheet's parameter list, since the two callbacks
                // and two booleans could be swapped without a compile error.
                GeneratorComposables.veltaVanBottomSheet(this.visible, this.title, this.items, this.itemProvider, this.multiSelect, this.onDismiss, this.onItemClick, composer, flags);
                break;
            }
            // Every variant other than 0 reaches this branch, which matches case 0 call for call.
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GeneratorComposables.veltaVanBottomSheet(this.visible, this.title, this.items, this.itemProvider, this.multiSelect, this.onDismiss, this.onItemClick, composer2, flags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
