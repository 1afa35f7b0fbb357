/*
 * Zero-argument Kotlin Function0 that forwards to one of thirty static methods on
 * BrazeInAppMessageManager, chosen by a selector set once in the constructor. No state is captured
 * besides the selector, so two instances with the same selector call the same method. The returned
 * object is whatever that static method yields, passed straight through without conversion.
 */
package com.braze.ui.inappmessage;

import kotlin.jvm.functions.Function0;

public final class ManagerStateInvoker implements Function0 {
    /**
     * Final, so an instance never switches target after construction.
     */
    public final int selector;

    public ManagerStateInvoker(int i) {
        this.selector = i;
    }

    @Override 
    public final Object invoke() {
        // Values 0 to 28 each map to their own static method. Any value outside that range,
        // including negatives, falls to the default call S().
        switch (this.selector) {
            case 0:
                return BrazeInAppMessageManager.z();
            case 1:
                return BrazeInAppMessageManager.N();
            case 2:
                return BrazeInAppMessageManager.t();
            case 3:
                return BrazeInAppMessageManager.J();
            case 4:
                return BrazeInAppMessageManager.C();
            case 5:
                return BrazeInAppMessageManager.A();
            case 6:
                return BrazeInAppMessageManager.T();
            case 7:
                return BrazeInAppMessageManager.K();
            case 8:
                return BrazeInAppMessageManager.Y();
            case 9:
                return BrazeInAppMessageManager.m0();
            case 10:
                return BrazeInAppMessageManager.D();
            case 11:
                return BrazeInAppMessageManager.B();
            case 12:
                return BrazeInAppMessageManager.h0();
            case 13:
                return BrazeInAppMessageManager.m();
            case 14:
                return BrazeInAppMessageManager.G();
            case 15:
                return BrazeInAppMessageManager.s();
            case 16:
                return BrazeInAppMessageManager.l();
            case 17:
                return BrazeInAppMessageManager.n0();
            case 18:
                return BrazeInAppMessageManager.Q();
            case 19:
                return BrazeInAppMessageManager.f0();
            case 20:
                return BrazeInAppMessageManager.a0();
            case 21:
                return BrazeInAppMessageManager.b0();
            case 22:
                return BrazeInAppMessageManager.Z();
            case 23:
                return BrazeInAppMessageManager.y();
            case 24:
                return BrazeInAppMessageManager.o();
            case 25:
                return BrazeInAppMessageManager.w();
            case 26:
                return BrazeInAppMessageManager.l0();
            case 27:
                return BrazeInAppMessageManager.X();
            case 28:
                return BrazeInAppMessageManager.n();
            // Because the default catches everything else, an out-of-range selector such as 29 or
            // 100 calls S() instead of failing.
            default:
                return BrazeInAppMessageManager.S();
        }
    }
}
