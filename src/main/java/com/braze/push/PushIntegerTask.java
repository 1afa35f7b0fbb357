/*
 * Defers one of three BrazeNotificationUtils calls that take a boxed Integer. classId 0 selects H,
 * 1 selects a0, and any other value selects d0.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class PushIntegerTask implements Function0 {
    public final int classId;
    /**
     * Because the value is boxed, null can be stored, and it is handed to the target as it is.
     */
    public final Integer number;

    public PushIntegerTask(Integer num, int i) {
        this.classId = i;
        this.number = num;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BrazeNotificationUtils.H(this.number);
            case 1:
                return BrazeNotificationUtils.a0(this.number);
            default:
                return BrazeNotificationUtils.d0(this.number);
        }
    }
}
