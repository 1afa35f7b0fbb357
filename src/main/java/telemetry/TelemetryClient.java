/*
 * Holds the telemetry API handle and a client class that adds nothing to its credentials base. The
 * static block builds the handle once at class load, from a new callback factory and a new
 * executor.
 */
package telemetry;

import android.content.Context;

import api.ApiCallbackFactory;
import api.ClientCallbacks;
import api.ClientOptions;
import api.CredentialsClientBase;

import executor.ApiExecutor;

import apiclient.ClientApi;

/// Client for the on-device telemetry service.
public final class TelemetryClient
    extends CredentialsClientBase
{
    public static final ClientApi TELEMETRY_API;
    
    static {
        final ApiCallbackFactory callback = new ApiCallbackFactory();
        final ApiExecutor apiExecutor = new ApiExecutor(4);
        // Every user of TELEMETRY_API therefore shares this one executor and this one callback
        // factory.
        TELEMETRY_API = new ClientApi("ClientTelemetry.API", apiExecutor, callback);
    }
    
    public TelemetryClient(
        final Context        context,
        final ClientApi apiClient,
        final ClientOptions     options,
        final ClientCallbacks       callbacks) {
        super(context, apiClient, options, callbacks);
    }
}
