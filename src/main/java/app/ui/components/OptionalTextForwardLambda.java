/*
 * Replays an AppComponentsKt.generationImage call with stored size, text, hint, two booleans, a
 * TextStyle and a loading flag. The TextStyle sits in the slot where TextForwardLambda passes a
 * fixed vertical alignment.
 */
package app.ui.components;

import app.core.rules.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class OptionalTextForwardLambda implements Function2 {
    public final int width;
    public final int height;
    public final String text;
    public final String hint;
    public final boolean enabled;
    public final boolean visible;
    public final TextStyle textStyle;
    public final boolean loading;
    public final int flags;

    public OptionalTextForwardLambda(int width, int height, String text,
                                     String hint, boolean enabled, boolean visible,
                                     TextStyle textStyle, boolean loading, int flags) {

        this.width = width;
        this.height = height;
        this.text = text;
        this.hint = hint;
        this.enabled = enabled;
        this.visible = visible;
        this.textStyle = textStyle;
        this.loading = loading;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;

        // The caller's change flags are ignored. Bit 0 is set on the stored flags before
        // updateChangedFlags so the image recomposes; for example, a stored 4 goes in as 5. No
        // second flag value is passed.
        int changedMask = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        AppComponentsKt.generationImage(width, height, text, hint, enabled, visible, textStyle, loading, composer, changedMask);
        return Unit.INSTANCE;
    }
}
