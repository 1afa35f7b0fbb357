/*
 * ConnectivityCheck whose isConnected always returns true, whatever the device state.
 */
package app.network3;

public final class AlwaysConnected implements ConnectivityCheck {

    @Override
    public final boolean isConnected() {
        return true;
    }
}
