/*
 * Two-argument callback that stores the arguments of
 * FenveLiaComposablesKt.fenveLiaView and replays them on invoke, using the composer
 * it is given. The second argument must be an Integer or the cast throws; its value is otherwise
 * unused.
 */
package app.filter;

public final class BlueprintItemContent implements ux.f_2 {
    public final FenveLiaState state;
    public final boolean expanded;
    public final ux.d_2 onItemSelect;
    public final ua.q_2 modifier;
    public final ux.a_2 onDismiss;
    public final float elevation;
    public final ux.a_2 onClose;
    public final int changed;

    public BlueprintItemContent(FenveLiaState fenveLiaState, boolean z, ux.d_2 function1, ua.q_2 modifier, ux.a_2 function0, float f, ux.a_2 function02, int i) {
        this.state = fenveLiaState;
        this.expanded = z;
        this.onItemSelect = function1;
        this.modifier = modifier;
        this.onDismiss = function0;
        this.elevation = f;
        this.onClose = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ea.m_2 composer = (ea.m_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored changed flags before they pass through ea.s_2.K and become
        // the flags argument, so changed 0 becomes 1.
        int updateChangedFlags = ea.s_2.K(this.changed | 1);
        FenveLiaComposablesKt.fenveLiaView(this.state, this.expanded, this.onItemSelect, this.modifier, this.onDismiss, this.elevation, this.onClose, composer, updateChangedFlags);
        return fx.f0_2.a;
    }
}
