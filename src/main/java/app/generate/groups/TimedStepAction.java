/*
 * Composes GenerateScreenKt.uploadedImage again with the captured modifier, image URL, loading
 * flag, progress and the click and remove callbacks. invoke supplies only the composer.
 */
package app.generate.groups;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedStepAction implements Function2 {
    public final float progress;
    public final boolean loading;
    public final int changed;
    public final String imageUrl;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onRemove;

    public TimedStepAction(androidx.compose.ui.Modifier modifier, String imageUrl, boolean loading, float progress, Function0 onClick, Function0 onRemove, int changed) {
        this.modifier = modifier;
        this.imageUrl = imageUrl;
        this.loading = loading;
        this.progress = progress;
        this.onClick = onClick;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored change bits before updateChangedFlags, so a stored 4 becomes 5. The int
        // given to invoke is unboxed and ignored.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GenerateScreenKt.uploadedImage(this.modifier, this.imageUrl, this.loading, this.progress, this.onClick, this.onRemove, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
