/*
 * Restart lambda for the ImageGrid composable that captures every ImageGrid argument plus two
 * changed masks, so each invoke by the composer replays ImageGrid with those captured values. The
 * incoming $force integer is ignored. The first mask goes through updateChangedFlags with bit 0
 * set, and the second is passed unchanged.
 */
package app.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lazy.UnitValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements Function2<Composer, Integer, UnitValue> {
    public final List<? extends RequestData> flags;
    public final RequestData tertiary;
    public final boolean secondary;
    public final boolean primary;
    public final boolean modifier;
    public final float state;
    public final Function1<? super RequestData, UnitValue> onDismiss;
    public final int $$changed;
    public final int changed;

    public ContentLambda(List<? extends RequestData> $filledHearts, RequestData $currentItem, boolean $onFill, boolean $selectable,
            boolean $isMarkedByExistingTag, float $heartSize, Function1<? super RequestData, UnitValue> onDismiss, int $$changed,
            int i) {
        this.flags = $filledHearts;
        this.tertiary = $currentItem;
        this.secondary = $onFill;
        // Constructor arguments do not map to same-named fields: $selectable goes into modifier
        // and $isMarkedByExistingTag into primary. invoke passes modifier before primary, so
        // ImageGrid receives them in constructor order.
        this.modifier = $selectable;
        this.primary = $isMarkedByExistingTag;
        this.state = $heartSize;
        this.onDismiss = onDismiss;
        this.$$changed = $$changed;
        this.changed = i;
    }

    @Override
    public UnitValue invoke(Composer $composer, Integer $force) {
        VeltaVanComposablesKt.ImageGrid(this.flags, this.tertiary, this.secondary, this.modifier, this.primary, this.state, this.onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.changed);
        return UnitValue.INSTANCE;
    }
}
