/*
 * A no-argument callback whose behaviour depends on variant. Variants 0 and 1, and any variant
 * above 2, wrap the tooltip state in a TooltipActionLambda with a fixed code and hand it with the
 * captured scope to cx.f0_2.z. Variant 2 first checks b() on the tooltip state.
 */
package app.ui3;

import app.data.remote.k9_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    /**
     * Codes passed to TooltipActionLambda per variant: 0 gives 0, 1 gives 1, 2 gives 5 (only when
     * b() is false), and any other value gives 6.
     */
    public final int variant;
    public final cx.b0_2 scope;
    public final k9_2 tooltipState;

    public ActionLambda(cx.b0_2 scope, k9_2 tooltipState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.tooltipState = tooltipState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                TooltipActionLambda action = new TooltipActionLambda(this.tooltipState, null, 0);
                cx.f0_2.z(this.scope, null, null, action, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                TooltipActionLambda action = new TooltipActionLambda(this.tooltipState, null, 1);
                cx.f0_2.z(this.scope, null, null, action, 3);
                // Only this variant returns Boolean.TRUE; every other branch returns Unit, so a
                // caller cannot assume one result type across variants.
                return Boolean.TRUE;
            }
            case 2: {
                k9_2 tooltipState = this.tooltipState;
                // When b() is true, a() is called directly and no TooltipActionLambda is created;
                // otherwise code 5 goes through cx.f0_2.z.
                if (tooltipState.b()) {
                    tooltipState.a();
                } else {
                    TooltipActionLambda action = new TooltipActionLambda(tooltipState, null, 5);
                    cx.f0_2.z(this.scope, null, null, action, 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                TooltipActionLambda action = new TooltipActionLambda(this.tooltipState, null, 6);
                cx.f0_2.z(this.scope, null, null, action, 3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes variant to 2; its arguments come in the reverse order of the three-argument
     * constructor.
     */
    public ActionLambda(k9_2 tooltipState, cx.b0_2 scope) {
        this.variant = 2;
        this.tooltipState = tooltipState;
        this.scope = scope;
    }
}
