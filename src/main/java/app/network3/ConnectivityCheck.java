/*
 * One-method connectivity test, with a shared AlwaysConnected instance held as a constant.
 */
package app.network3;

public interface ConnectivityCheck {

    AlwaysConnected ALWAYS_CONNECTED = new AlwaysConnected();

    boolean isConnected();
}
