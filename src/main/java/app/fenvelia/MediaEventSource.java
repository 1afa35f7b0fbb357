/*
 * Marker interface for media event sources that adds nothing beyond ParcelableMarker.
 */
package app.fenvelia;

import app.navigation.ParcelableMarker;

public interface MediaEventSource extends ParcelableMarker {
}
