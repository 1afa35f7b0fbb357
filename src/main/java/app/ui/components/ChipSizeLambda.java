/*
 * Captures the arguments of a ChipComponents.SizedContent call and makes that call again each time
 * it is invoked with a composer, ignoring the value of the Integer it also receives.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ChipSizeLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final float width;
    public final float height;
    public final ComposableLambda content;
    public final int changedFlags;
    public final int defaultFlags;

    public ChipSizeLambda(Modifier modifier,
            boolean enabled,
            float width,
            float height,
            ComposableLambda content,
            int changedFlags,
            int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Only changedFlags gets bit 0 set before K, while defaultFlags reaches SizedContent
        // unchanged, so stored values of 8 and 2 arrive as K(9) and 2.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ChipComponents.SizedContent(this.modifier,
                this.enabled,
                this.width,
                this.height,
                this.content,
                composer,
                changed,
                this.defaultFlags);
        return Unit.INSTANCE;
    }
}
