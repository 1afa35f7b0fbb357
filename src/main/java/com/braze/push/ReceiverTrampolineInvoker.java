/*
 * Holds only a selector; invoke() runs one of fifteen functions that take no argument and returns
 * the result. Selectors 0 to 8 reach BrazePushReceiver.Companion; 9 onward reach
 * NotificationTrampolineActivity.
 */
package com.braze.push;

public final class ReceiverTrampolineInvoker implements vx.a_2 {
    /**
     * Fixed at construction, so one instance always targets the same function.
     */
    public final int selector;

    public ReceiverTrampolineInvoker(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // The numbers are positional, so changing or inserting a case silently redirects instances
        // already created with that selector.
        switch (this.selector) {
            case 0:
                return BrazePushReceiver.Companion.x();
            case 1:
                return BrazePushReceiver.Companion.n();
            case 2:
                return BrazePushReceiver.Companion.u();
            case 3:
                return BrazePushReceiver.Companion.h();
            case 4:
                return BrazePushReceiver.Companion.t();
            case 5:
                return BrazePushReceiver.Companion.j();
            case 6:
                return BrazePushReceiver.Companion.f();
            case 7:
                return BrazePushReceiver.Companion.a();
            case 8:
                return BrazePushReceiver.Companion.c();
            case 9:
                return NotificationTrampolineActivity.d();
            case 10:
                return NotificationTrampolineActivity.a();
            case 11:
                return NotificationTrampolineActivity.b();
            case 12:
                return NotificationTrampolineActivity.g();
            case 13:
                return NotificationTrampolineActivity.e();
            // Selector 14, and any value outside 0 to 13, such as 20 or -1, runs f().
            default:
                return NotificationTrampolineActivity.f();
        }
    }
}
