/*
 * Click handler that steps a MutableIntState counter by one: kind 0 decrements and any other kind
 * increments. When $enabled is false the value is left untouched, and both paths return
 * UnitValue.INSTANCE.
 */
package app.compose;

import kotlin.jvm.functions.Function0;

import app.lazy.UnitValue;

import androidx.compose.runtime.MutableIntState;

public final class CounterAdjuster implements Function0<UnitValue> {
    public final int kind;
    public final boolean $enabled;
    public final MutableIntState $quantity$delegate;

    public CounterAdjuster(boolean enabled, MutableIntState quantity, int kind) {
        this.kind = kind;
        this.$enabled = enabled;
        this.$quantity$delegate = quantity;
    }

    @Override
    public UnitValue invoke() {
        switch (this.kind) {
            case 0:
                if (this.$enabled) {
                    MutableIntState quantity = this.$quantity$delegate;
                    // No lower bound is applied, so a decrement from 0 stores -1.
                    quantity.setIntValue(quantity.getIntValue() - 1);
                }
                return UnitValue.INSTANCE;
            default:
                if (this.$enabled) {
                    MutableIntState quantity = this.$quantity$delegate;
                    quantity.setIntValue(quantity.getIntValue() + 1);
                }
                return UnitValue.INSTANCE;
        }
    }
}
