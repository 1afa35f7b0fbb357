/*
 * Replays one of two picker composables with a captured session, callback, Modifier and flags when
 * called with a Composer. The changed value passed in is unboxed and ignored; the stored flags
 * with their low bit set go through updateChangedFlags instead, so flags 4 become 5 before that
 * call.
 */
package app.imagepicker2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    // 0 renders the video picker, anything else the image picker
    public final int kind;
    public final Content session;
    public final Function1 callback;
    public final Modifier provider;
    public final int flags;

    /**
     * kind is the last constructor parameter, although it is assigned first.
     */
    public DispatchFunction(Content session, Function1 callback, Modifier provider,
                            int flags, int kind) {
        this.kind = kind; this.session = session; this.callback = callback; this.provider = provider; this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg; ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                ImagePickerKt.showVideoPicker(session, callback, provider, c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            default:
                ImagePickerKt.showImagePicker(session, callback, provider, c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break; }
        return Unit.INSTANCE;
    }
}
