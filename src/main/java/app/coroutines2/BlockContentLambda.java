/*
 * Re-runs GenerateComposablesKt.StylesBottomSheet with the captured enabled flag, item list,
 * StyleDomain, click Function0 and dismiss Function1. The mode field selects a branch, but both
 * branches make the same call with updateChangedFlags(1). invoke casts its first argument to
 * Composer and requires a non-null Integer second argument.
 */
package app.coroutines2;

import app.lazy.UnitValue;

import app.model3.StyleDomain;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;


import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class BlockContentLambda implements Function2 {
    public final int mode;
    public final boolean enabled;

    public final List items;

    public final StyleDomain state;

    public final Function0 onClick;

    public final Function1 onDismiss;

    public BlockContentLambda(boolean z, List list, StyleDomain styleDomain, Function0 function0, Function1 function1, int i, int i2) {
        // Only the last int is kept, as mode.
        this.mode = (i2);
        this.enabled = z;
        this.items = list;
        this.state = styleDomain;
        this.onClick = function0;
        // onClick is passed before onDismiss in the call, and the callee matches them by position.
        this.onDismiss = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i_K = RecomposeScopeImplKt.updateChangedFlags(1);
                GenerateComposablesKt.StylesBottomSheet(enabled, items, state, onClick, onDismiss, composer, i_K);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i_K = RecomposeScopeImplKt.updateChangedFlags(1);
                GenerateComposablesKt.StylesBottomSheet(enabled, items, state, onClick, onDismiss, composer, i_K);
                return UnitValue.INSTANCE;
            }
        }
    }
}
