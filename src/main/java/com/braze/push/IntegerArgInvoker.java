/*
 * Holds an Integer and a selector; invoke() hands the Integer to one of three
 * BrazeNotificationUtils functions, chosen by the selector, and returns the result.
 */
package com.braze.push;

public final class IntegerArgInvoker implements vx.a_2 {
    public final Integer arg;
    public final int selector;

    public IntegerArgInvoker(Integer num, int i) {
        this.selector = i;
        this.arg = num;
    }

    @Override
    public final Object invoke() {
        // Any selector other than 0 or 1 reaches d0, so 2 and 7 behave alike.
        switch (this.selector) {
            case 0:
                return BrazeNotificationUtils.H(this.arg);
            case 1:
                return BrazeNotificationUtils.a0(this.arg);
            default:
                return BrazeNotificationUtils.d0(this.arg);
        }
    }
}
