/*
 * Two-argument callback that holds a FenveLiaState, an event callback, a dismiss callback,
 * a modifier and changed flags. On invoke it renders one of two FenveLiaComposablesKt
 * functions, chosen by variant. Variant 0 calls fenveLiaContent; every other variant calls
 * fenveLiaGridArea with the same arguments.
 */
package app.filter;

public final class ToolbarContent implements ux.f_2 {
    public final int variant;
    public final FenveLiaState state;
    public final ux.d_2 onEvent;
    public final ux.a_2 onDismiss;
    public final ua.q_2 modifier;
    public final int changed;

    /**
     * changed is the fifth parameter and variant the sixth, so callers must pass them in that
     * order or the flags and the branch get swapped.
     */
    public ToolbarContent(FenveLiaState fenveLiaState, ux.d_2 function1, ux.a_2 function0, ua.q_2 modifier, int i, int i2) {
        this.variant = i2;
        this.state = fenveLiaState;
        this.onEvent = function1;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ea.m_2 composer = (ea.m_2) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on changed before ea.s_2.K on every call; the integer argument is
                // only cast and its value is never read.
                int updateChangedFlags = ea.s_2.K(this.changed | 1);
                FenveLiaComposablesKt.fenveLiaContent(this.state, this.onEvent, this.onDismiss, this.modifier, composer, updateChangedFlags);
                return fx.f0_2.a;
            case 1:
                ea.m_2 composer1 = (ea.m_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags1 = ea.s_2.K(this.changed | 1);
                FenveLiaComposablesKt.fenveLiaGridArea(this.state, this.onEvent, this.onDismiss, this.modifier, composer1, updateChangedFlags1);
                return fx.f0_2.a;
            // Variants other than 0 and 1 end up here and render the same grid area as variant 1.
            default:
                ea.m_2 composer2 = (ea.m_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ea.s_2.K(this.changed | 1);
                FenveLiaComposablesKt.fenveLiaGridArea(this.state, this.onEvent, this.onDismiss, this.modifier, composer2, updateChangedFlags2);
                return fx.f0_2.a;
        }
    }
}
