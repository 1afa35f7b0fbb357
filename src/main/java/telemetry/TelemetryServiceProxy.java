/*
 * Binder proxy for the telemetry service interface, created by TelemetryGmsClient; it only passes
 * its three arguments to the superclass.
 */
package telemetry;

import android.os.IBinder;

public final class TelemetryServiceProxy
    extends com.google.android.gms.internal.play_billing_eap.d_2
{
    public TelemetryServiceProxy(
        final IBinder iBinder,
        final String descriptor,
        final int kind) {
        super(iBinder, descriptor, kind);
    }
}
