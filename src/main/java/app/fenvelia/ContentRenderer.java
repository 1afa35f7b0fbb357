package app.fenvelia;

/**
 * Keeps every argument of fenveLiaView so the same call can be repeated later with the new
 * composer passed in p1.
 */
public final class ContentRenderer implements vx.f_2 {

    public final ContentState state;

    public final boolean enabled;

    public final vx.d_2 onClick;

    public final na.q_2 modifier;

    public final vx.a_2 shape;

    public final float elevation;

    public final vx.a_2 onLongClick;

    public final int flags;

    public ContentRenderer(ContentState state, boolean enabled, vx.d_2 onClick, na.q_2 modifier,
            vx.a_2 shape, float elevation, vx.a_2 onLongClick, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        x9.k_2 composer = (x9.k_2) p1;
        ((Integer) p2).intValue();
        // The low bit is always set before K, whatever was stored; for example, stored flags 6
        // become 7.
        int flags = x9.q_2.K(this.flags | 1);
        PickerComposables.fenveLiaView(state, enabled, onClick, modifier, shape, elevation, onLongClick, composer, flags);
        return gx.f0_2.a;
    }
}
