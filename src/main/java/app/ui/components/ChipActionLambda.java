/*
 * Holds the arguments of one of four composable calls and repeats that call when invoked with a
 * composer. Each constructor fixes caseIndex and puts its values into the shared Object slots, so
 * what a slot means depends on the case. invoke casts each slot back to the type the matching
 * constructor took. Case 0 goes to ChipComponents.StateBox, 1 to c9.e_2.b, 2 to n4.a_2.c, and 3,
 * the default branch, to v2.a_2.h.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.panel.z7_2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ChipActionLambda implements Function2 {
    /**
     * The constructors set only 0 to 3; any value other than 0, 1 or 2 reaches the default branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Modifier modifier;
    public final Object fourth;
    public final int changed;
    public final int defaults;

    public ChipActionLambda(String first,
            String second,
            Function0 third,
            Modifier modifier,
            uc.v_2 fourth,
            int changed,
            int defaults) {
        this.caseIndex = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ChipActionLambda(String first,
            Modifier modifier,
            z7_2 second,
            Function0 third,
            ComposableLambda fourth,
            int changed,
            int defaults) {
        this.caseIndex = 0;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * third and second are stored in the reverse of their slot order, and invoke passes third as
     * the first action and second as the second, so the call keeps this constructor's parameter
     * order.
     */
    public ChipActionLambda(n4.q0_2 first,
            Function0 third,
            Function0 second,
            ux.d_2 fourth,
            Modifier modifier,
            int changed,
            int defaults) {
        this.caseIndex = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ChipActionLambda(Modifier modifier,
            c9.h_2 first,
            c9.k_2 second,
            int changed,
            c9.z0_2 third,
            ComposableLambda fourth,
            int defaults) {
        this.caseIndex = 1;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
        this.fourth = fourth;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0: {
                String text = (String) this.first;
                z7_2 state = (z7_2) this.second;
                Function0 action = (Function0) this.third;
                ComposableLambda content = (ComposableLambda) this.fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // With changed = 4 StateBox receives K(5), and defaults is passed on unchanged.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChipComponents.StateBox(text, this.modifier, state, action, content, composer, changedFlags, this.defaults);
                break;
            }
            case 1: {
                c9.h_2 arrangement = (c9.h_2) this.first;
                c9.k_2 alignment = (c9.k_2) this.second;
                c9.z0_2 layoutState = (c9.z0_2) this.third;
                ComposableLambda content = (ComposableLambda) this.fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // This variant passes "changed" as a plain argument and keeps its flags in "defaults".
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaults | 1);
                // c9.e_2.b gets no separate defaults word, unlike the other three cases.
                c9.e_2.b(this.modifier, arrangement, alignment, this.changed, layoutState, content, composer, changedFlags);
                break;
            }
            case 2: {
                n4.q0_2 model = (n4.q0_2) this.first;
                Function0 action = (Function0) this.third;
                Function0 secondAction = (Function0) this.second;
                ux.d_2 callback = (ux.d_2) this.fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                n4.a_2.c(model, action, secondAction, callback, this.modifier, composer, changedFlags, this.defaults);
                break;
            }
            // The two strings are read from first and second and the uc.v_2 value from fourth,
            // matching the caseIndex-3 constructor.
            default: {
                String text = (String) this.first;
                String secondText = (String) this.second;
                Function0 action = (Function0) this.third;
                uc.v_2 extra = (uc.v_2) this.fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                v2.a_2.h(text, secondText, action, this.modifier, extra, composer, changedFlags, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
