/*
 * Takes a packed long value and reads its low 32 bits as a float. When that number differs from
 * the entry held for index in measuredHeights by more than 1, it writes the number under index
 * into the monthly or yearly map state, as chosen by the content's billing period view.
 */
package app.subscription2;

import app.collections.MapUtils;
import app.flags.FeatureFlags;
import app.functions.Function1;
import app.lazy.LazyException;
import app.lazy.UnitValue;
import androidx.compose.runtime.MutableState;

import java.util.Map;

public final class PriceMapUpdater implements Function1 {
    public final Map measuredHeights;
    public final int index;
    public final SubscriptionContent content;
    public final MutableState monthlyHeights;
    public final MutableState yearlyHeights;

    public PriceMapUpdater(Map map, int i, SubscriptionContent subscriptionContent, MutableState mutableState, MutableState mutableState2) {
        this.measuredHeights = map;
        this.index = i;
        this.content = subscriptionContent;
        this.monthlyHeights = mutableState;
        this.yearlyHeights = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The 4294967295L mask keeps the low 32 bits, which are read as a signed int and then
        // widened to float; for example, 0x0000000100000190L gives 400 and then 400.0f.
        float f = (int) (((FeatureFlags) obj).value & 4294967295L);
        Float previous = (Float) this.measuredHeights.get(Integer.valueOf(this.index));
        // only store when the height changed by more than one pixel
        if (previous == null || Math.abs(previous.floatValue() - f) > 1.0f) {
            // Ordinal 0 targets monthlyHeights, 1 targets yearlyHeights, and any other ordinal
            // throws LazyException.
            int ordinal = this.content.billingPeriodView.ordinal();
            if (ordinal == 0) {
                MutableState mutableState = this.monthlyHeights;
                // The map comes from MapUtils.mutableCopy of the current value, gets the new entry
                // and is handed back through setValue rather than edited inside the state.
                Map mutableCopy = MapUtils.mutableCopy((Map) mutableState.getValue());
                mutableCopy.put(Integer.valueOf(this.index), Float.valueOf(f));
                mutableState.setValue(mutableCopy);
            } else {
                if (ordinal != 1) {
                    throw new LazyException();
                }
                MutableState mutableState2 = this.yearlyHeights;
                Map mutableCopy2 = MapUtils.mutableCopy((Map) mutableState2.getValue());
                mutableCopy2.put(Integer.valueOf(this.index), Float.valueOf(f));
                mutableState2.setValue(mutableCopy2);
            }
        }
        return UnitValue.INSTANCE;
    }
}
