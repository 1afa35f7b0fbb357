/*
 * Replays either Title, for variant 0, or Content, for any other variant, on a
 * LeoAlertDialogDefaults instance. Both receive the captured text, CoroutineDispatchers value,
 * color and index in the same order.
 */
package app.core2;

import kotlin.Unit;
import app.callbacks.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.shared.CoroutineDispatchers;

public final class TokenTextLambda implements Function2 {
    public final int variant;
    public final LeoAlertDialogDefaults this$0;
    public final String $text;
    public final CoroutineDispatchers $page;
    public final long $color;
    /**
     * Forwarded as the fourth argument of Title or Content; it is not read here.
     */
    public final int $index;
    /**
     * Gets bit 0 set and passes through updateChangedFlags on each replay, while $$default is
     * forwarded unchanged.
     */
    public final int $$changed;
    public final int $$default;

    public TokenTextLambda(LeoAlertDialogDefaults leoAlertDialogDefaults, String str, CoroutineDispatchers coroutineDispatchers, long j, int i, int i2, int i3, int i4) {
        this.variant = i4;
        this.this$0 = leoAlertDialogDefaults;
        this.$text = str;
        this.$page = coroutineDispatchers;
        this.$color = j;
        this.$index = i;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is singled out; every other value, negatives included, falls through to Content.
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                this.this$0.Title(this.$text, this.$page, this.$color, this.$index, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                this.this$0.Content(this.$text, this.$page, this.$color, this.$index, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return unit;
        }
    }
}
