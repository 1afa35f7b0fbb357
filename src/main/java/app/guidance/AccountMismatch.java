/*
 * Marker interface that adds no members to ParcelableMarker.
 */
package app.guidance;

import app.navigation.ParcelableMarker;

public interface AccountMismatch extends ParcelableMarker {
}
