/*
 * Declares an empty interface whose whole contract comes from ParcelableMarker.
 */
package app.auth;

import app.navigation.ParcelableMarker;

public interface AuthEventHandler extends ParcelableMarker {
}
