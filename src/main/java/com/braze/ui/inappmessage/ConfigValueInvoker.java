/*
 * Captures one boolean and a selector as a Kotlin Function0, so a single class can stand for many
 * zero-argument callbacks. Each callback passes the captured flag to a different static helper in
 * the manager base, the Braze entry point, the image loader or the geofence manager.
 */
package com.braze.ui.inappmessage;

import app.core.dc_2;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class ConfigValueInvoker implements Function0 {
    public final boolean flag;
    public final int selector;

    public ConfigValueInvoker(int i, boolean z) {
        this.selector = i;
        this.flag = z;
    }

    @Override 
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return InAppMessageManagerBase.e(this.flag);
            case 1:
                return InAppMessageManagerBase.i(this.flag);
            case 2:
                return InAppMessageManagerBase.j(this.flag);
            case 3:
                return dc_2.a(this.flag);
            case 4:
                // Returns the flag itself, autoboxed to a Boolean, without calling anything.
                return this.flag;
            case 5:
                return Braze.o0(this.flag);
            case 6:
                return Braze.V0(this.flag);
            case 7:
                return Braze.C1(this.flag);
            case 8:
                return Braze.Companion.c(this.flag);
            case 9:
                return DefaultBrazeImageLoader.l(this.flag);
            case 10:
                return BrazeGeofenceManager.y(this.flag);
            case 11:
                return BrazeGeofenceManager.c(this.flag);
            // Reached by any selector outside 0 to 11.
            default:
                return BrazeGeofenceManager.e(this.flag);
        }
    }
}
