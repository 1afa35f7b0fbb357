/*
 * Repeats either LeoComponents.InputField or b4.b_2.b, depending on the caseIndex that each
 * constructor fixes. Typed fields hold the callback, enabled, active and onClick values that both
 * calls use. The Object slots and the fx.e_2 slot change meaning with the case and are cast back
 * in invoke. Both cases set bit 0 of changed before K and pass defaults as stored.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipRowLambda implements Function2 {
    /**
     * The first constructor sets 1 and the second sets 0; every value except 0 takes the b4.b_2.b
     * branch.
     */
    public final int caseIndex;
    public final Object first;
    public final ux.d_2 callback;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    public final boolean active;
    public final Function0 onClick;
    /**
     * Receives a Function0 in case 1 and a Function2 in case 0, and invoke casts it back
     * accordingly.
     */
    public final fx.e_2 fourth;
    public final Object fifth;
    public final int changed;
    public final int defaults;

    public ChipRowLambda(b4.l0_2 first,
            ux.d_2 callback,
            boolean enabled,
            o4.u_2 second,
            z4.k_2 third,
            boolean active,
            Function0 onClick,
            Function0 fourth,
            androidx.compose.foundation.layout.PaddingValues fifth,
            int changed,
            int defaults) {
        this.caseIndex = 1;
        this.first = first;
        this.callback = callback;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.active = active;
        this.onClick = onClick;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Arguments are stored by slot, not by position: third holds the Modifier and second the
     * placeholder text, which is how case 0 reads them.
     */
    public ChipRowLambda(String first,
            Function0 onClick,
            Modifier third,
            boolean enabled,
            Function2 fourth,
            String second,
            ux.d_2 callback,
            ux.g_2 fifth,
            boolean active,
            int changed,
            int defaults) {
        this.caseIndex = 0;
        this.first = first;
        this.onClick = onClick;
        this.third = third;
        this.enabled = enabled;
        this.fourth = fourth;
        this.second = second;
        this.callback = callback;
        this.fifth = fifth;
        this.active = active;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0: {
                String text = (String) this.first;
                Modifier modifier = (Modifier) this.third;
                Function2 leading = (Function2) this.fourth;
                String placeholder = (String) this.second;
                ux.g_2 trailing = (ux.g_2) this.fifth;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // InputField takes onClick as its second argument and the callback as its seventh,
                // both read from the shared typed fields rather than from the slots.
                LeoComponents.InputField(text,
                        this.onClick,
                        modifier,
                        this.enabled,
                        leading,
                        placeholder,
                        this.callback,
                        trailing,
                        this.active,
                        composer,
                        changedFlags,
                        this.defaults);
                break;
            }
            default: {
                b4.l0_2 model = (b4.l0_2) this.first;
                o4.u_2 secondModel = (o4.u_2) this.second;
                z4.k_2 thirdModel = (z4.k_2) this.third;
                Function0 secondAction = (Function0) this.fourth;
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) this.fifth;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // onClick comes from its typed field and the second Function0 from fourth, so the
                // two actions keep the order in which the constructor received them.
                b4.b_2.b(model,
                        this.callback,
                        this.enabled,
                        secondModel,
                        thirdModel,
                        this.active,
                        this.onClick,
                        secondAction,
                        padding,
                        composer,
                        changedFlags,
                        this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
