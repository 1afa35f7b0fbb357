/*
 * Computes isFireTvStick once, at class load. It is true only when y_2.c equals "Amazon" and y_2.d
 * is "AFTM" or "AFTB"; calling equals on the literal keeps null values false.
 */
package drm;

import app.media5.y_2;

public abstract class DeviceCheck implements ye.a_2 {
    public static final boolean isFireTvStick;

    static {
        boolean isFireTvStick2;
        if ("Amazon".equals(y_2.c)) {
            String model = y_2.d;
            if ("AFTM".equals(model) || "AFTB".equals(model)) {
                isFireTvStick2 = true;
            } else {
                isFireTvStick2 = false;
            }
        } else {
            isFireTvStick2 = false;
        }
        isFireTvStick = isFireTvStick2;
    }
}
