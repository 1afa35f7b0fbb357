/*
 * When invoked, it casts p1 to a Composer and passes the seven stored values, that composer and a
 * derived flags value to PickerComposables.fenveLiaView, then returns Unit.
 */
package app.fenvelia;

/**
 * Keeps every argument of fenveLiaView so the same call can be repeated later with the new
 * composer passed in p1.
 */
public final class ContentRenderer implements kotlin.jvm.functions.Function2 {

    public final ContentState state;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function1 onClick;

    public final androidx.compose.ui.Modifier modifier;

    public final kotlin.jvm.functions.Function0 shape;

    public final float elevation;

    public final kotlin.jvm.functions.Function0 onLongClick;

    public final int flags;

    public ContentRenderer(ContentState state, boolean enabled, kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0 shape, float elevation, kotlin.jvm.functions.Function0 onLongClick, int flags) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set before updateChangedFlags, so stored flags 6 become 7 first; the field
        // itself is not changed.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The composer goes in the slot after onLongClick, ahead of the flags.
        PickerComposables.fenveLiaView(state, enabled, onClick, modifier, shape, elevation, onLongClick, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
