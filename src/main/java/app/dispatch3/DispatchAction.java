/*
 * Replays a picker options composable with the stored state, event callback and modifier each time
 * invoke gets a Composer; the two branches differ only in which composable they call, and both
 * forward the same arguments in the same order.
 */
package app.dispatch3;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DispatchAction implements Function2 {
    // 0 renders the image picker options, anything else the video picker options.
    public final int kind;
    public final PickerContentState state;
    public final Function1 onEvent;
    public final Modifier modifier;
    /**
     * Changed flags of the first call; each invoke forwards them with bit 0 set after
     * updateChangedFlags, leaving this field unchanged.
     */
    public final int changed;

    public DispatchAction(PickerContentState state, Function1 onEvent, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ImagePickerComposablesKt.imagePickerOptions(this.state, this.onEvent, this.modifier, composer, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The video branch takes the same PickerContentState type, so one stored state
                    // serves either branch.
                    ImagePickerComposablesKt.videoPickerOptions(this.state, this.onEvent, this.modifier, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
