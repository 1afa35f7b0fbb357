/*
 * Holds the title, icon resource, tint and value of one detail row. When Compose invokes it with a
 * Composer, it redraws that row through GeneratorComposables.detailRow and returns Unit.
 */
package app.ui3;

import app.ui3.UiText;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvokeEarlyLambda implements Function2 {
    public final UiText title;
    public final Integer iconRes;
    public final long tint;
    public final UiText value;

    public InvokeEarlyLambda(UiText title, Integer iconRes, long tint, UiText value, int flags) {
        this.title = title;
        this.iconRes = iconRes;
        this.tint = tint;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The change word is built from the constant 1 rather than from any captured value, so
        // only bit 0 is set before updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        GeneratorComposables.detailRow(this.title, this.iconRes, this.tint, this.value, composer, flags);
        return Unit.INSTANCE;
    }
}
