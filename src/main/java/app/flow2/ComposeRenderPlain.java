/*
 * Captures a click callback and a Modifier and, when invoked with a Composer, renders one of three
 * composables chosen by kind: 0 the next-step button, 1 the upload video tile, anything else the
 * back row. Each target takes the changed flags first, then the callback, the composer and the
 * modifier.
 */
package app.flow2;

import app.blueprint.video.VideoStepScreens;
import androidx.compose.ui.Modifier;
import app.topup2.TopUpScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeRenderPlain implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;

    @Override // jw.Function2
    public final Object invoke(Object obj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changedObj).getClass();
                // Here the changed value is derived from 1, while the back-row branch uses 49
                // instead, so the branches differ in more than the target.
                BlueprintFlowScreens.nextStepButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.onClick, composer, this.modifier);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) changedObj).getClass();
                VideoStepScreens.UploadVideoTile(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.onClick, composer2, this.modifier);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) changedObj).getClass();
                TopUpScreensKt.BackRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), this.onClick, composer3, this.modifier);
                break;
        }
        return Unit.a;
    }

    public ComposeRenderPlain(int i, int kind, Function0 onClick, Modifier modifier) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    /**
     * Shorter constructor that always yields kind 0, the next-step button.
     */
    public ComposeRenderPlain(int i, Function0 onClick, Modifier modifier) {
        this.kind = 0;
        this.modifier = modifier;
        this.onClick = onClick;
    }
}
