/*
 * Composable lambda for the image picker with two behaviours, chosen by constructor. The
 * two-argument form (kind 0) renders ContentView from the state's collected value. The
 * three-argument form (kind 1, extra int ignored) replays ImagePickerScreen as a restart lambda
 * with only the force bit set.
 */
package app.imagepicker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lazy.UnitValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;

public final class ScreenContentLambda implements Function2<Composer, Integer, UnitValue> {
    public final int kind;
    public final ImagePickerViewModel.ButtonState $state;
    public final Function1<? super ImagePickerAction, UnitValue> $action;

    public ScreenContentLambda(ImagePickerViewModel.ButtonState collector, Function1<? super ImagePickerAction, UnitValue> action) {
        this.kind = 0;
        this.$state = collector;
        this.$action = action;
    }

    public ScreenContentLambda(ImagePickerViewModel.ButtonState collector, Function1<? super ImagePickerAction, UnitValue> action, int i) {
        this.kind = 1;
        this.$state = collector;
        this.$action = action;
    }

    @Override
    public UnitValue invoke(Composer composer, Integer num) {
        switch (this.kind) {
            case 0: {
                int $changed = num;
                // parametersChanged is false only when the low two bits of the incoming value
                // equal 2: for example, 2 gives false while 3 or 0 give true. When shouldExecute
                // then declines, skipToGroupEnd skips the body.
                boolean parametersChanged = ($changed & 3) != 2;
                int flags = $changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    ImagePickerScreenKt.ContentView(this.$state.collected, this.$action, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ImagePickerScreenKt.ImagePickerScreen(this.$state, this.$action, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
