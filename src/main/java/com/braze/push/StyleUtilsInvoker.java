/*
 * Holds only a selector; invoke() runs one of thirty functions that take no argument and returns
 * the result. Selectors 0 to 4 reach BrazeNotificationStyleFactory.Companion; 5 onward reach
 * BrazeNotificationUtils.
 */
package com.braze.push;

public final class StyleUtilsInvoker implements vx.a_2 {
    /**
     * Fixed at construction, so an instance always dispatches to the same target.
     */
    public final int selector;

    public StyleUtilsInvoker(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // None of the BrazeNotificationUtils methods called here is also called by
        // NotificationUtilsInvoker, so check both switches before adding a target, to avoid
        // duplicating one. The numbers are positional: reordering or inserting a case redirects
        // existing instances.
        switch (this.selector) {
            case 0:
                return BrazeNotificationStyleFactory.Companion.n();
            case 1:
                return BrazeNotificationStyleFactory.Companion.k();
            case 2:
                return BrazeNotificationStyleFactory.Companion.t();
            case 3:
                return BrazeNotificationStyleFactory.Companion.j();
            case 4:
                return BrazeNotificationStyleFactory.Companion.i();
            case 5:
                return BrazeNotificationUtils.b0();
            case 6:
                return BrazeNotificationUtils.U();
            case 7:
                return BrazeNotificationUtils.F();
            case 8:
                return BrazeNotificationUtils.V();
            case 9:
                return BrazeNotificationUtils.n0();
            case 10:
                return BrazeNotificationUtils.Z();
            case 11:
                return BrazeNotificationUtils.g0();
            case 12:
                return BrazeNotificationUtils.K();
            case 13:
                return BrazeNotificationUtils.M();
            case 14:
                return BrazeNotificationUtils.f0();
            case 15:
                return BrazeNotificationUtils.A();
            case 16:
                return BrazeNotificationUtils.v();
            case 17:
                return BrazeNotificationUtils.P();
            case 18:
                return BrazeNotificationUtils.m();
            case 19:
                return BrazeNotificationUtils.o0();
            case 20:
                return BrazeNotificationUtils.v0();
            case 21:
                return BrazeNotificationUtils.J();
            case 22:
                return BrazeNotificationUtils.G();
            case 23:
                return BrazeNotificationUtils.R();
            case 24:
                return BrazeNotificationUtils.q0();
            case 25:
                return BrazeNotificationUtils.b();
            case 26:
                return BrazeNotificationUtils.Q();
            case 27:
                return BrazeNotificationUtils.e();
            case 28:
                return BrazeNotificationUtils.r();
            // Selector 29 and any value outside 0 to 28, such as 35 or -1, run o().
            default:
                return BrazeNotificationUtils.o();
        }
    }
}
