/*
 * Size callback for a plan pager page. It reads the height packed in the size and compares it with
 * the offset recorded for this page. When the two differ by more than 1.0, it writes the new
 * height into the monthly or yearly offset holder chosen by the state's billingPeriodView. The map
 * it reads ($currentPlanPagerOffsets) and the holders it writes are separate objects supplied at
 * construction.
 */
package app.subscription3;

import kotlin.Unit;
import compose.ImageSource;
import kotlin.jvm.functions.Function1;
import geometry.PackedIntSize;
import maps.MapUtils;
import java.util.Map;

public final class FloatMapUpdateAction implements Function1 {
    public final ContentState $state;
    public final Map $currentPlanPagerOffsets;
    public final ImageSource $planPagerOffsetsMonthly;
    public final ImageSource $planPagerOffsetsYearly;
    public final int $planPagerPage;

    public FloatMapUpdateAction(Map $currentPlanPagerOffsets, int $planPagerPage, ContentState $state, ImageSource $planPagerOffsetsMonthly, ImageSource $planPagerOffsetsYearly) {
        this.$currentPlanPagerOffsets = $currentPlanPagerOffsets;
        this.$planPagerPage = $planPagerPage;
        this.$state = $state;
        this.$planPagerOffsetsMonthly = $planPagerOffsetsMonthly;
        this.$planPagerOffsetsYearly = $planPagerOffsetsYearly;
    }

    @Override
    public final Object invoke(Object size) {
        // the lower 32 bits of the packed size
        float height = (int) (((PackedIntSize) size).packedValue & 0xffffffffL);
        int page = this.$planPagerPage;
        Integer pageKey = page;
        Float previous = (Float) this.$currentPlanPagerOffsets.get(pageKey);
        // A missing entry always updates. Otherwise the change must exceed 1.0, so a recorded
        // 120.5 ignores a new 121 but accepts 122.
        if (previous == null || Math.abs(previous.floatValue() - height) > 1.0F) {
            BillingPeriod billingPeriod = this.$state.billingPeriodView;
            switch (billingPeriod) {
                case MONTHLY:
                    {
                        ImageSource offsets = this.$planPagerOffsetsMonthly;
                        // The holder's current map is turned into a mutable map, the page entry is
                        // set, and the result is stored back through setValue.
                        Map updated = MapUtils.toMutableMap((Map) offsets.getValue());
                        updated.put(page, height);
                        offsets.setValue(updated);
                        break;
                    }
                case YEARLY:
                    {
                        ImageSource offsets = this.$planPagerOffsetsYearly;
                        Map updated = MapUtils.toMutableMap((Map) offsets.getValue());
                        updated.put(page, height);
                        offsets.setValue(updated);
                        break;
                    }
                default:
                    throw new androidx.fragment.app.a0_2();
            }
        }

        return Unit.INSTANCE;
    }
}
