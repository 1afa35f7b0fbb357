/*
 * Holds two callbacks and, when invoked with a Composer and an Integer, renders one of three
 * dialog composables with them. The kind chosen at construction picks the target: 0 the exit
 * dialog, 1 the image source dialog, and any other value the video source dialog. Each call passes
 * first and second in that order, along with changed flags computed from 1, then returns Unit.
 */
package app.flow2;

import app.videosource.VideoSourceUi;
import imagesource.ImageSourceKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeRenderAction implements Function2 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    @Override // jw.Function2
    public final Object invoke(Object obj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changedObj).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BlueprintFlowScreens.showExitDialog(this.first, this.second, composer, changed);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) changedObj).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ImageSourceKt.ImageSourceDialog(this.first, this.second, composer2, changed2);
                break;
            // Every kind other than 0 or 1 lands here, so kind 2 and any larger or negative value
            // all show the video source dialog.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) changedObj).getClass();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                VideoSourceUi.VideoSourceDialog(this.first, this.second, composer3, changed3);
                break;
        }
        return Unit.a;
    }

    public ComposeRenderAction(Function0 first, Function0 second, int i, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
