/*
 * Stores the arguments of one ComponentsKt2.topAppBar call, including its trailing content lambda
 * and both flag words, so the call can be replayed by passing in a composer; no value is
 * recomputed between capture and replay.
 */
package app.ui.components;

import app.billing4.BorderSpec;
import app.billing4.IndicatorSpec;
import androidx.compose.runtime.internal.ComposableLambda;
import app.functions.ContentSlot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.layout.ColorScheme;
import app.lazy.UnitValue;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that re-invokes {@link ComponentsKt2#topAppBar} with the captured arguments.
 */
public final class SegmentedControlIndicatorLambda implements Function2 {

    public final int $label;
    public final Function0 $avatar;
    public final Modifier $elevation;
    public final ContentSlot $colors;
    public final ColorScheme $border;
    public final BorderSpec $shadowElevation;
    public final long $state;
    public final float $indicator;
    public final IndicatorSpec $scope;
    public final boolean $shadowElevation$1;
    public final ContentSlot $animationSpec;
    public final ComposableLambda $label$1;
    public final int $elevation$1;
    public final int $shape;

    /**
     * changedFlags is stored in $shape and defaultFlags in $elevation$1, while showShadow goes to
     * $shadowElevation$1 and content to $label$1; invoke reads them back under these names.
     */
    public SegmentedControlIndicatorLambda(int label, Function0 avatar, Modifier elevation, ContentSlot colors, ColorScheme border, BorderSpec shadowElevation, long state, float indicator, IndicatorSpec scope, boolean showShadow, ContentSlot animationSpec, ComposableLambda content, int changedFlags, int defaultFlags) {
        this.$label = label;
        this.$avatar = avatar;
        this.$elevation = elevation;
        this.$colors = colors;
        this.$border = border;
        this.$shadowElevation = shadowElevation;
        this.$state = state;
        this.$indicator = indicator;
        this.$scope = scope;
        this.$shadowElevation$1 = showShadow;
        this.$animationSpec = animationSpec;
        this.$label$1 = content;
        this.$shape = changedFlags;
        this.$elevation$1 = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Only the changed flags are adjusted: bit 0 is set and the result goes through
        // updateChangedFlags, e.g. a stored 0 becomes 1 first, while $elevation$1 is passed as
        // stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$shape | 1);
        // Arguments go back in constructor order, with the composer inserted between the content
        // lambda and the two flag words.
        ComponentsKt2.topAppBar(this.$label, this.$avatar, this.$elevation, this.$colors, this.$border, this.$shadowElevation, this.$state, this.$indicator, this.$scope, this.$shadowElevation$1, this.$animationSpec, this.$label$1, currentComposer, updatedFlags, this.$elevation$1);
        return UnitValue.INSTANCE;
    }
}
