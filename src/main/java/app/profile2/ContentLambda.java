/*
 * Two-argument callback that renders one part of the profile screen from the captured state,
 * content and onDismiss. Kind 0 calls ProfileComposables.UserRow and any other kind calls
 * ProfileOptions. The first argument is cast to Composer and passed through as the composer. The
 * second argument must be a Number, or the cast throws.
 */
package app.profile2;

public final class ContentLambda implements ux.f_2 {
    public final int kind;
    public final ContentState state;
    public final kotlin.jvm.functions.Function1 content;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public ContentLambda(ContentState stateArg, kotlin.jvm.functions.Function1 contentArg, kotlin.jvm.functions.Function0 onDismissArg, int arg3, int arg4) {
        // arg4 becomes kind and selects UserRow (0) or ProfileOptions (any other value).
        kind = arg4;
        state = stateArg;
        content = contentArg;
        onDismiss = onDismissArg;
    }

    @Override
    public final Object invoke(Object arg5, Object arg6) {
        int v0 = kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg5;
        ((Number) arg6).intValue();

        switch (v0) {
            case 0: {
                // Both branches pass androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) as the final argument, not a value taken from the
                // caller.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileComposables.UserRow(state, content, onDismiss, composer, changed);

                break;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileComposables.ProfileOptions(state, content, onDismiss, composer, changed);

                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
