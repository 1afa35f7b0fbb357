/*
 * Re-invokes one of three video settings composables with the state and callback captured at
 * construction, and chooses which one by kind. Kind 1 renders the advanced settings section. Kinds
 * 0 and 2 render the bottom sheet itself. Any other kind renders the bottom sheet content. invoke
 * receives a Composer and a boxed Integer whose value is never used; the Integer is dereferenced
 * as a null check in every kind except 0.
 */
package app.camera.ui;

import app.presets.CaldaZaContent;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.lazy.UnitValue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ActionSwitchLambda implements Function2 {

    /**
     * Fixed at construction and read on each invoke to pick the composable; values above 2 or
     * below 0 all fall to the default branch.
     */
    public final int kind;
    public final CaldaZaContent state;

    public final Function1 onAction;

    /**
     * Changed flags captured from the original call, reused on every re-invocation.
     */
    public final int flags;

    public ActionSwitchLambda(CaldaZaContent caldaZaContent, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.state = caldaZaContent;
        this.onAction = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;

        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // Sets the lowest bit, which Compose reads as a forced call, before
                // updateChangedFlags; for example, stored flags 4 become 5.
                int i_K = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                VideoSettingsComposeKt.VideoSettingsBottomSheet(state, onAction, composer, i_K);
                return UnitValue.INSTANCE;
            case 1:
                num.getClass();
                int i_K2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                VideoSettingsComposeKt.AdvancedSettingsSection(state, onAction, composer, i_K2);
                return UnitValue.INSTANCE;
            case 2:
                num.intValue();
                int i_K3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                VideoSettingsComposeKt.VideoSettingsBottomSheet(state, onAction, composer, i_K3);
                return UnitValue.INSTANCE;
            default:

                num.getClass();
                int i_K4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                VideoSettingsComposeKt.VideoSettingsBottomSheetContent(state, onAction, composer, i_K4);
                return UnitValue.INSTANCE;
        }
    }
}
