package app.fenvelia;

/**
 * Keeps the arguments shared by the grid area and header composables; variant picks which one
 * invoke calls.
 */
public final class SwitchingRenderer implements vx.f_2 {

    public final int variant;

    public final ContentState stateHolder;

    public final vx.d_2 onAction;

    public final vx.a_2 actions;

    public final na.q_2 modifier;

    public final int flags;

    /**
     * variant is the last constructor argument even though it is stored first.
     */
    public SwitchingRenderer(ContentState stateHolder, vx.d_2 onAction, vx.a_2 actions,
            na.q_2 modifier, int flags, int variant) {
        this.variant = variant;
        this.stateHolder = stateHolder;
        this.onAction = onAction;
        this.actions = actions;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only variant 0 draws the grid area; 1 and every other value draw the header. p2 must be
        // an Integer or the cast throws.
        switch (variant) {
            case 0: {
                x9.k_2 composer = (x9.k_2) p1;
                ((Integer) p2).intValue();
                int flags = x9.q_2.K(this.flags | 1);
                PickerComposables.fenveLiaGridArea(stateHolder, onAction, actions, modifier, composer, flags);
                break;
            }
            case 1: {
                x9.k_2 composer = (x9.k_2) p1;
                ((Integer) p2).intValue();
                int flags = x9.q_2.K(this.flags | 1);
                PickerComposables.fenveLiaHeader(stateHolder, onAction, actions, modifier, composer, flags);
                break;
            }
            default: {
                x9.k_2 composer = (x9.k_2) p1;
                ((Integer) p2).intValue();
                int flags = x9.q_2.K(this.flags | 1);
                PickerComposables.fenveLiaHeader(stateHolder, onAction, actions, modifier, composer, flags);
                break;
            }
        }
        return gx.f0_2.a;
    }
}
