/*
 * Given a ScrollScope, measures how far the sheet offset lies below its lowest anchor and turns
 * that overshoot into a progress factor relative to the scope height, then sets the scope color.
 * Variant 0 sets the stretched ratio; any other variant sets its reciprocal.
 */
package app.data.remote;

import app.data.sheet.SupportState;
import kotlin.jvm.functions.Function1;
import app.ui.theme.ColorFactory;
import app.ui.theme.ScrollScope;
import kotlin.Unit;

public final class ScrollProgressApplier implements Function1 {
    public final int variant;
    public final SheetState sheetState;

    public ScrollProgressApplier(SheetState sheetState, int variant) {
        this.variant = variant;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ScrollScope scrollScope = (ScrollScope) obj;
        switch (variant) {
            case 0: {
                SupportState supportState = this.sheetState.support;
                float current = supportState.offset.current();
                float minimum = supportState.anchors().minimum();
                // Overshoot is positive only while the offset is under the minimum anchor; at or
                // above it, progress is set to 1.
                float overshoot;
                if (current < minimum) {
                    // Example: height 400, minimum 100 and current 60 give overshoot 40 and
                    // progress 440/400 = 1.1. A zero height with positive overshoot divides by
                    // zero and yields positive infinity.
                    overshoot = minimum - current;
                } else {
                    overshoot = 0.0f;
                }
                // The low 32 bits of the packed size hold the height.
                scrollScope.setProgress(overshoot > 0.0f
                        ? (Float.intBitsToFloat((int) (scrollScope.size & 0xffffffffL)) + overshoot)
                        / Float.intBitsToFloat((int) (0xffffffffL & scrollScope.size)) : 1.0f);
                scrollScope.setColor(ColorFactory.ofFraction(0.5f, 0.0f));
                break;
            }
            default: {
                SupportState supportState = this.sheetState.support;
                float current = supportState.offset.current();
                float minimum = supportState.anchors().minimum();
                float overshoot;
                if (current < minimum) {
                    overshoot = minimum - current;
                } else {
                    overshoot = 0.0f;
                }
                // The same numbers give 1/1.1, about 0.909. A zero height makes the inner ratio
                // infinite and the result 0.
                scrollScope.setProgress(overshoot > 0.0f
                        ? 1 / ((Float.intBitsToFloat((int) (scrollScope.size & 0xffffffffL)) + overshoot)
                        / Float.intBitsToFloat((int) (scrollScope.size & 0xffffffffL))) : 1.0f);
                scrollScope.setColor(ColorFactory.ofFraction(0.5f, 0.0f));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
