/*
 * Describes the on-device telemetry service to its GmsClient base: the start action, the service
 * descriptor, the required features, a minimum APK version and a fixed need for Google Play
 * services. createServiceInterface turns a bound binder into the service interface. It reuses a
 * same-process TelemetryServiceProxy when there is one and wraps the binder otherwise. The
 * constructor hands fixed values and both connection listeners to the base and keeps the client
 * settings.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.crypto.tink.internal.u_2;

import app.tasks2.ConnectionListener;

import app.delegate.ClientSettings;
import app.delegate.GmsClient;

import feature.Feature;

import gmsfeatures.TelemetryFeatures;

/// A client connecting to the on-device telemetry service.
public final class TelemetryGmsClient
    extends GmsClient
{
    public final ClientSettings clientSettings;
    
    public TelemetryGmsClient(
        final Context            context,
        final Looper              looper,
        final u_2 settings,
        final ClientSettings    clientSettings,
        final ConnectionListener callback,
        final ConnectionListener callback2) {
        super(context, looper, 270, settings, callback, callback2, 0);
        this.clientSettings = clientSettings;
    }
    
    /// Returns the minimum APK version code for the service this client connects to.
    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }
    
    /// Returns a local implementation if one exists, otherwise a proxy for the binder.
    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface yields an object only for a binder in this process whose interface
        // matches the descriptor, so remote binders fall through to a new proxy.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy)queryLocalInterface;
        }
        // Uses the same descriptor string as the lookup above and as getServiceDescriptor; the
        // three must stay equal.
        return new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 2);
    }
    
    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.FEATURES;
    }
    
    @Override
    public final Bundle getServiceRequestExtras() {
        // getClass dereferences clientSettings, so null settings throw here; the extras are always
        // a new, empty Bundle.
        this.clientSettings.getClass();
        return new Bundle();
    }
    
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }
    
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
    
    /// Indicates if this feature requires that Google Play services is installed.
    ///
    /// @return true if GMS Core is required for this feature.
    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
