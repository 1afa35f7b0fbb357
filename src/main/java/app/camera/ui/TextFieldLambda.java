/*
 * Re-runs VideoQuantitySection with the captured QuantityFieldConfiguration and callback, the same
 * way for every kind. The boxed Integer is null-checked and ignored. The changed flags are rebuilt
 * from 1 rather than from any captured value.
 */
package app.camera.ui;

import app.fieldconfig.QuantityFieldConfiguration;

import app.lazy.UnitValue;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    /**
     * Quantity configuration handed unchanged to VideoQuantitySection.
     */
    public final QuantityFieldConfiguration label;

    public final Function1 onClick;

    public final int kind;

    /**
     * The last int becomes kind, which only selects between two identical branches.
     */
    public TextFieldLambda( QuantityFieldConfiguration quantityConfig, Function1 onClick, int i, int j) {
        this.kind = j;
        this.label = quantityConfig;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i2;
        int i3;
        switch (i) {
            case 0:
                i2= RecomposeScopeImplKt.updateChangedFlags(1);
                VideoSettingsComposeKt.VideoQuantitySection(label, onClick, composer, i2);
                return UnitValue.INSTANCE;
            default:
                i3= RecomposeScopeImplKt.updateChangedFlags(1);
                VideoSettingsComposeKt.VideoQuantitySection(label, onClick, composer, i3);
                return UnitValue.INSTANCE;
        }

    }
}
