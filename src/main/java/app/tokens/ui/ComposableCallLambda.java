/*
 * Deferred call that recomposes a pager indicator: invoke takes a Composer and an Integer, then
 * forwards the captured title and subtitle resources, modifier and flags to
 * TokenUiHelpers.HorizontalPagerIndicator, returning UnitValue.
 */
package app.tokens.ui;

import core.UnitValue;
import lambdas.Lambda2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableCallLambda implements Lambda2 {
    /**
     * Modifier passed as the third argument to HorizontalPagerIndicator.
     */
    public final Modifier icon;
    /**
     * Captured once; each invoke derives fresh flags from it rather than from the passed Integer.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int titleRes;
    public final int subtitleRes;

    public ComposableCallLambda(int i, int i2, Modifier modifier2, int i3, int i4) {
        this.titleRes = i;
        this.subtitleRes = i2;
        this.icon = modifier2;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changedFlags is forced on before updateChangedFlags. The incoming Integer is only
        // null-checked.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.titleRes;
        int i2 = this.subtitleRes;
        TokenUiHelpers.HorizontalPagerIndicator(i, i2, this.icon, composer, flags, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
