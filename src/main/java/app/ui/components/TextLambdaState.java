/*
 * Holds the arguments of one ComponentsKt2.icon call and runs that call again with a Composer when
 * invoked.
 */
package app.ui.components;

import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import app.state8.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class TextLambdaState implements Function2 {
    public final long icon;
    public final int changed3;
    public final int kind;
    public final Modifier modifier;
    public final int flags;
    public final String text;

    public TextLambdaState(int kind, long icon, String text, Modifier modifier, int flags, int changed3) {
        this.kind = kind;
        this.icon = icon;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
        this.changed3 = changed3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        // The first mask gets bit 0 set and goes through updateChangedFlags, while changed3 is
        // passed as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // kind, icon and text fill the same three positions that IconLambda uses for its label,
        // icon and text.
        ComponentsKt2.icon(this.kind, this.icon, this.text, this.modifier, (Composer) composerObj, updateChangedFlags, this.changed3);
        return UnitValue.a;
    }
}
