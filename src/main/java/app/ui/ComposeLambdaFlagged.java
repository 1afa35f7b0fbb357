/*
 * Defers one of three composable calls, chosen by kind, each taking the fixed value
 * updateChangedFlags(1), the stored content and callback, and the Composer given to invoke. Kinds
 * 0 and 1 have cases; any other kind, including the 2 set by the three-argument constructor, uses
 * ExtraScreens.render.
 */
package app.ui;

import app.extra.ExtraScreens;
import app.imagepicker3.ImageSourceScreens;

public final class ComposeLambdaFlagged implements vx.f_2 {
    public final int kind;
    public final vx.d_2 callback;
    public final na.q_2 content;

    public ComposeLambdaFlagged(na.q_2 content, vx.d_2 callback, int flags) {
        kind = 2;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The second argument must be a non-null Integer, or the unboxing below throws before any
        // composable runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                AutoAspectRatio.content(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), content, callback, composer);
                break;
            case 1:
                ImageSourceScreens.ImageSourceMenuItems(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), content, callback, composer);
                break;
            default:
                ExtraScreens.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), content, callback, composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The caller chooses kind; values other than 0 and 1 fall to the default branch.
     */
    public ComposeLambdaFlagged(vx.d_2 callback, na.q_2 content, int flags, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.content = content;
    }
}
