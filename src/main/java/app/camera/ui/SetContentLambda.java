/*
 * Re-runs LegacyStylesDropDown with the captured StyleDomain, key set and click callback; both
 * kind branches make the same call. invoke null-checks the boxed Integer, ignores its value, and
 * passes updateChangedFlags(1), so the restart carries only the force bit.
 */
package app.camera.ui;

import app.lazy.UnitValue;

import app.model4.StyleDomain;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class SetContentLambda implements Function2{

    public final int kind;
    public final StyleDomain state;

    /**
     * Set forwarded as given to LegacyStylesDropDown on every invoke.
     */
    public final Set keys;

    public final Function1 onClick;

    /**
     * Only the last int is stored, as kind.
     */
    public SetContentLambda( StyleDomain styleDomain, Set set, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.state = styleDomain;
        this.keys = set;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iK;
        int iK2;
        switch (i) {
            case 0:
                iK = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoSettingsComposeKt.LegacyStylesDropDown(state, keys, onClick, composer, iK);
                return UnitValue.INSTANCE;
            default:
                iK2 = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoSettingsComposeKt.LegacyStylesDropDown(state, keys, onClick, composer, iK2);
                return UnitValue.INSTANCE;
        }

    }
}
