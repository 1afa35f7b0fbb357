/*
 * Builds a table once, at class load, from each BufferOverflow ordinal to a fixed case number from
 * 1 to 3, so switches do not depend on ordinal order.
 */
package app.velvevio;

import kotlinx.coroutines.channels.BufferOverflow;

// Maps BufferOverflow ordinals to switch case numbers.
public abstract class BufferOverflowSwitchMap {
    public static final int[] BUFFER_OVERFLOW;

    static {
        // Sized from values(), so every ordinal is in range; constants that are not listed, or are
        // missing at run time, leave their slots at 0.
        int[] iArr = new int[BufferOverflow.values().length];
        try {
            iArr[BufferOverflow.SUSPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        BUFFER_OVERFLOW = iArr;
    }
}
