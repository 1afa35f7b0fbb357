/*
 * Replays SharedComposablesKt.horizontalPagerIndicators with the page count, selected page and
 * modifier captured at construction, then returns Unit.
 */
package app.core2;

import kotlin.Unit;
import app.callbacks.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.uikit.Modifier2;

public final class TokenBoxLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier2 $modifier;
    public final int $pageCount;
    public final int $selectedPage;

    public TokenBoxLambda(int i, int i2, Modifier2 modifier2, int i3, int i4) {
        this.$pageCount = i;
        this.$selectedPage = i2;
        this.$modifier = modifier2;
        this.$$changed = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int from the caller is ignored. $$changed gets bit 0 set and goes through
        // updateChangedFlags, while $$default is passed exactly as captured.
        SharedComposablesKt.horizontalPagerIndicators(this.$pageCount, this.$selectedPage, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
