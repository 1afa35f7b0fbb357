package app.fenvelia;

/**
 * Keeps every argument of showFenveLiaSheet so the sheet can be drawn again with the
 * composer passed in p1.
 */
public final class GridRenderer implements vx.f_2 {

    public final int variant;

    public final FenveLiaConfig config;

    public final vx.d_2 onAction;

    public final vx.a_2 content;

    public final na.q_2 modifier;

    public final vx.d_2 onSelect;

    public final vx.d_2 onPreview;

    public final int intentFlags;

    public final int depth;

    public GridRenderer(FenveLiaConfig config, vx.d_2 onAction, vx.a_2 content,
            na.q_2 modifier, vx.d_2 onSelect, vx.d_2 onPreview, int intentFlags, int depth,
            int variant) {
        this.variant = variant;
        this.config = config;
        this.onAction = onAction;
        this.content = content;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onPreview = onPreview;
        this.intentFlags = intentFlags;
        this.depth = depth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Variant 0 and every other value make the same call with the same arguments.
        switch (variant) {
            case 0: {
                x9.k_2 composer = (x9.k_2) p1;
                ((Integer) p2).intValue();
                // Only intentFlags gets the low bit set; depth is passed through unchanged as the
                // last argument.
                int flags = x9.q_2.K(this.intentFlags | 1);
                FenveLiaKt.showFenveLiaSheet(config, onAction, content, modifier, onSelect, onPreview, composer, flags, depth);
                break;
            }
            default: {
                x9.k_2 composer = (x9.k_2) p1;
                ((Integer) p2).intValue();
                int flags = x9.q_2.K(this.intentFlags | 1);
                FenveLiaKt.showFenveLiaSheet(config, onAction, content, modifier, onSelect, onPreview, composer, flags, depth);
                break;
            }
        }
        return gx.f0_2.a;
    }
}
