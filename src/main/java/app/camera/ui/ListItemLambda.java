/*
 * Re-runs StyleGroupSelector with the captured item list, content lambda and Modifier, the same
 * way for every kind. invoke null-checks the boxed Integer and ignores its value. The changed
 * flags passed are updateChangedFlags(1), and the stored flags value travels as the call's last
 * argument.
 */
package app.camera.ui;

import app.lazy.UnitValue;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function2 {
    public final int kind;
    public final List items;

    public final Function2 content;

    public final Modifier shape;

    public final int flags;

    /**
     * Stores the fifth argument as flags and the sixth as kind.
     */
    public ListItemLambda(List list, Function2 function22, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.items = list;
        this.content = function22;
        this.shape = modifier;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer)obj2).getClass();
        int iK;
        int iK2;
        switch (i) {
            case 0:
                // The force bit alone is used for changed flags, while the separately stored flags
                // are forwarded unchanged.
                iK = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoStyleGroupsKt.StyleGroupSelector(items, content, shape, composer, iK, flags);
                return UnitValue.INSTANCE;
            default:
                iK2 = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoStyleGroupsKt.StyleGroupSelector(items, content, shape, composer, iK2, flags);
                return UnitValue.INSTANCE;
        }
    }
}
