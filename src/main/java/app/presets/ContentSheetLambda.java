/*
 * Wraps one CaldaZaComposables.ContentSheet call as a composer-and-flags function, in one of two
 * modes picked by which constructor ran. The five-argument constructor sets kind 1, which reads
 * the incoming flags and either renders or skips the group. The six-argument constructor sets kind
 * 0, which always renders with flags from updateChangedFlags(1). Both modes pass the same five
 * captured values in the same order.
 */
package app.presets;

import app.imagepicker3.ImageSourceMenuState;
import app.videosource.VideoSourceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSheetLambda implements Function2 {
    /**
     * Selects the invoke branch; it is 0 or 1 and fixed at construction.
     */
    public final int kind;
    public final CaldaZaContent viewModel;
    public final ImageSourceMenuState theme;
    public final VideoSourceState config;
    public final Function1 onAction;
    public final Function1 onEvent;

    public ContentSheetLambda(CaldaZaContent viewModel, ImageSourceMenuState videoCreationState, VideoSourceState mediaActionColors, Function1 function1, Function1 function12) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.theme = videoCreationState;
        this.config = mediaActionColors;
        this.onAction = function1;
        this.onEvent = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                // Kind 0 ignores obj2 and always passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CaldaZaComposables.ContentSheet(this.viewModel, this.theme, this.config, this.onAction, this.onEvent, $composer, $dirty);
                break;
            }
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                // In kind 1, obj2 must be an Integer, or the unboxing cast fails.
                int $dirty2 = (Integer) obj2;
                // Only the low two bits matter here: a value of exactly 2 counts as unchanged, so
                // flags 2 give false, while 0, 1 or 3 give true.
                boolean changed = ($dirty2 & 3) != 2;
                int flags = $dirty2 & 1;
                x9.g0_2 composer = (x9.g0_2) $composer;
                if (composer.shouldExecute(changed, flags)) {
                    // Passes 0 as flags instead of forwarding the incoming value.
                    CaldaZaComposables.ContentSheet(this.viewModel, this.theme, this.config, this.onAction, this.onEvent, $composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The trailing int is not stored; this constructor differs from the other only in setting kind
     * 0.
     */
    public ContentSheetLambda(CaldaZaContent viewModel, ImageSourceMenuState referenceTypeIcons, VideoSourceState videoCreationState, Function1 function1, Function1 function12, int i) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.theme = referenceTypeIcons;
        this.config = videoCreationState;
        this.onAction = function1;
        this.onEvent = function12;
    }
}
