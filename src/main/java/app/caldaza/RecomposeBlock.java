/*
 * Composable body for the bottom bar of a video generation screen. It holds the generation
 * content, image source state, video source menu state and two handlers, and passes all five to
 * CaldaZaComposablesKt.BottomBar. The six-argument constructor selects case 0, which reruns
 * BottomBar with forced flags. The five-argument constructor selects case 1, a content lambda that
 * respects the composer's skip check.
 */
package app.caldaza;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.videosource.VideoSourceMenuState;
import imagesource.ImageSourceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock implements Function2 {
    /**
     * Set only by the constructor chosen: 0 for the six-argument form and 1 for the five-argument
     * form. The six-argument form's trailing int is not kept.
     */
    public final int switchCase;
    public final Function1 $onConfirm;
    public final Function1 $onDismiss;
    public final VideoSourceMenuState $onAction;
    public final ImageSourceState $config;
    public final VideoGenerationContent $viewModel;

    public RecomposeBlock(VideoGenerationContent generationParams, ImageSourceState imageSourceState, VideoSourceMenuState videoSourceMenuState, Function1 function1, Function1 function12, int i) {
        this.switchCase = 0;
        this.$viewModel = generationParams;
        this.$config = imageSourceState;
        this.$onAction = videoSourceMenuState;
        this.$onDismiss = function1;
        this.$onConfirm = function12;
    }

    public RecomposeBlock(VideoGenerationContent generationParams, ImageSourceState imageSourceState, VideoSourceMenuState videoSourceMenuState, Function1 function1, Function1 function12) {
        this.switchCase = 1;
        this.$viewModel = generationParams;
        this.$config = imageSourceState;
        this.$onAction = videoSourceMenuState;
        this.$onDismiss = function1;
        this.$onConfirm = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Unit unit;
        switch (this.switchCase) {
            case 0:
                composer = (Composer) obj;
                // A mask of 1 sets the force bit, so BottomBar recomposes instead of reusing its
                // last output.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CaldaZaComposablesKt.BottomBar(this.$viewModel, this.$config, this.$onAction, this.$onDismiss, this.$onConfirm, composer, changed);
                unit = Unit.INSTANCE;
                break;
            default:
                composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Case 1 may skip BottomBar when the mask's low two bits are 2. When it does run,
                // it passes 0 as BottomBar's changed flags.
                boolean z = (intValue & 3) != 2;
                if (composer.shouldExecute(z, intValue & 1)) {
                    CaldaZaComposablesKt.BottomBar(this.$viewModel, this.$config, this.$onAction, this.$onDismiss, this.$onConfirm, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
