/*
 * Re-invokes UiHelpers.HorizontalPagerIndicators with the two resource ids, modifier and flags
 * captured at construction. The changed bits get bit 0 set before updateChangedFlags, and
 * changedMask is forwarded unchanged. The second invoke argument is ignored.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TokenIconContent implements Function2 {
    public final int firstResId;
    public final int secondResId;
    public final na.q_2 modifier;
    public final int changed;
    public final int changedMask;

    public TokenIconContent(int i, int i2, na.q_2 modifier, int i3, int i4) {
        this.firstResId = i;
        this.secondResId = i2;
        this.modifier = modifier;
        this.changed = i3;
        this.changedMask = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UiHelpers.HorizontalPagerIndicators(this.firstResId, this.secondResId, this.modifier, composer, updateChangedFlags, this.changedMask);
        return Unit.INSTANCE;
    }
}
