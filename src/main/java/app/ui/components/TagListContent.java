package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that calls {@link ComponentsKt#TopToBottomScrim} with the captured arguments and the given composer.
 */
public final class TagListContent implements Function2 {
    public final int action;
    public final Modifier $modifier;
    public final List $this$analyze;
    public final float $componenttype;

    // The "ignored" argument is accepted but not kept; the changed flags are fixed.
    public TagListContent(Modifier modifier, float componentType, List stops, int ignored, int action) {
        this.$modifier = modifier;
        this.$componenttype = componentType;
        this.$this$analyze = stops;
        // The action value is passed unchanged as the last argument to TopToBottomScrim.
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer lifecycle = (Composer) p1;
        ((Integer) p2).intValue();
        // The flag word is always updateChangedFlags(49), whatever the caller passed.
        ComponentsKt.TopToBottomScrim(this.$modifier, this.$componenttype, this.$this$analyze, lifecycle, RecomposeScopeImplKt.updateChangedFlags(49), this.action);
        return Unit.INSTANCE;
    }
}
