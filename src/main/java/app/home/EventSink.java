/*
 * Marker interface that adds no members beyond those of ParcelableMarker.
 */
package app.home;

import app.navigation.ParcelableMarker;

public interface EventSink extends ParcelableMarker {
}
