/*
 * Stores one set of arguments and, when invoked with a composer, calls a PickerComposables
 * function chosen by variant. Variant 0 draws fenveLiaGridArea, and variant 1 or any other value
 * draws fenveLiaHeader. Both targets get the same stored values, and the flags argument is derived
 * afresh on each call.
 */
package app.fenvelia;

public final class SwitchingRenderer implements kotlin.jvm.functions.Function2 {

    public final int variant;

    public final ContentState stateHolder;

    public final kotlin.jvm.functions.Function1 onAction;

    public final kotlin.jvm.functions.Function0 actions;

    public final androidx.compose.ui.Modifier modifier;

    public final int flags;

    /**
     * Variant is the last constructor argument but the first field. It is final, so one instance
     * always targets the same function.
     */
    public SwitchingRenderer(ContentState stateHolder, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 actions,
            androidx.compose.ui.Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.stateHolder = stateHolder;
        this.onAction = onAction;
        this.actions = actions;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // Sets bit 0 on the stored mask before updateChangedFlags, so a stored 0 is passed
                // on as updateChangedFlags(1); the field is left as it was.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PickerComposables.fenveLiaGridArea(stateHolder, onAction, actions, modifier, composer, flags);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PickerComposables.fenveLiaHeader(stateHolder, onAction, actions, modifier, composer, flags);
                break;
            }
            // Any variant other than 0 or 1, such as 2 or -1, lands here and also draws the
            // header.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PickerComposables.fenveLiaHeader(stateHolder, onAction, actions, modifier, composer, flags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
