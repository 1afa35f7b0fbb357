/*
 * Re-runs StyleGroupsBottomSheet with values captured at construction: the enabled state, item
 * list, content lambda, a Function0 and a Modifier. Every kind makes the same call. invoke
 * null-checks the boxed Integer, ignores its value, and passes updateChangedFlags(1), so the
 * restarted call depends on no captured changed flags.
 */
package app.camera.ui;

import app.lazy.UnitValue;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class FlowContentLambda implements Function2 {
    public final int kind;
    public final boolean enabled;

    public final List items;
    public final Function2 content;

    public final Function0 colors;

    public final Modifier shape;

    /**
     * Only the last int is stored, as kind; the other arguments are kept as given.
     */
    public FlowContentLambda(boolean z, List list, Function2 function2, Function0 function0, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.enabled = (z);
        this.items = list;
        this.content = function2;
        this.colors = function0;
        this.shape = modifier;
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
                // Flags are rebuilt from 1 alone, so each invocation is forced regardless of the
                // earlier call's parameter state.
                iK = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoStyleGroupsKt.StyleGroupsBottomSheet(enabled, items, content, colors, shape, composer, iK);
                return UnitValue.INSTANCE;
            default:
                iK2 = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoStyleGroupsKt.StyleGroupsBottomSheet(enabled, items, content, colors, shape, composer, iK2);
                return UnitValue.INSTANCE;
        }

    }
}
