/*
 * Two-argument callback that keeps the arguments of MediaPickerKt.fenveLiaSheet and replays
 * them on invoke with the composer it receives. Variant 0 and all other variants run the same
 * code, so variant never changes the output. changed gets bit 0 set and passes through ea.s_2.K;
 * defaultFlags is passed on as given.
 */
package app.filter;

public final class GridContent implements ux.f_2 {
    public final int variant;
    public final Detail detail;
    public final ux.d_2 onPick;
    public final ux.a_2 onDismiss;
    public final ua.q_2 modifier;
    public final ux.d_2 onItemClick;
    public final ux.d_2 onRetry;
    public final int changed;
    public final int defaultFlags;

    /**
     * changed, defaultFlags and variant are the last three parameters, in that order; swapping
     * them would send the wrong flags into the sheet call.
     */
    public GridContent(Detail detail, ux.d_2 function1, ux.a_2 function0, ua.q_2 modifier, ux.d_2 function12, ux.d_2 function13, int i, int i2, int i3) {
        this.variant = i3;
        this.detail = detail;
        this.onPick = function1;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.onItemClick = function12;
        this.onRetry = function13;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ea.m_2 composer = (ea.m_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ea.s_2.K(this.changed | 1);
                MediaPickerKt.fenveLiaSheet(this.detail, this.onPick, this.onDismiss, this.modifier, this.onItemClick, this.onRetry, composer, updateChangedFlags, this.defaultFlags);
                return fx.f0_2.a;
            default:
                ea.m_2 composer2 = (ea.m_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ea.s_2.K(this.changed | 1);
                MediaPickerKt.fenveLiaSheet(this.detail, this.onPick, this.onDismiss, this.modifier, this.onItemClick, this.onRetry, composer2, updateChangedFlags2, this.defaultFlags);
                return fx.f0_2.a;
        }
    }
}
