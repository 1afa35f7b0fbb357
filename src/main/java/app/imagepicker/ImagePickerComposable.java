/*
 * Wraps one of two composable bodies as a Function2 of composer and change flags, chosen by kind.
 * Kind 0 comes from the two-argument constructor and is the content slot that
 * ImagePickerLoadingView passes to LinearFullScreenLoading. Kind 1 comes from the three-argument
 * constructor and is that view's restart block.
 */
package app.imagepicker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ImagePickerComposable implements Function2 {
    public final int kind;
    public final Loading state;
    public final Function1 onEvent;

    public ImagePickerComposable(Loading loadingState, Function1 onEvent) {
        kind = 0;
        state = loadingState;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        Integer num = (Integer) changedObject;
        switch (kind) {
            case 0: {
                int flags = num;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body is skipped only when the flags do not mark a change (flags & 3 equals
                // 2) and the lowest bit is clear. Passing 0 lets ImagePickerContentView compute
                // its own change bits.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ImagePickerScreenKt.ImagePickerContentView(state.getContent(), onEvent, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The loading view is rerun with only the lowest flag bit set. The changed value
                // given to this constructor is never stored.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                ImagePickerScreenKt.ImagePickerLoadingView(state, onEvent, composer, i);
                return Unit.INSTANCE;
            }
        }
    }

    public ImagePickerComposable(Loading loadingState, Function1 onEvent, int ignored) {
        kind = 1;
        state = loadingState;
        this.onEvent = onEvent;
    }
}
