/*
 * Connectivity check that asks ConnectivityManager for the active network's capabilities and
 * reports connected only when capability 12 is present.
 */
package app.network3;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkConnectivity implements ConnectivityCheck {

    public final ConnectivityManager connectivityManager;

    public NetworkConnectivity(final ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isConnected() {
        final ConnectivityManager connectivityManager = this.connectivityManager;
        final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // A null capabilities result, as when no network is active, counts as not connected.
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }
}
