/*
 * Marker interface that extends ParcelableMarker and declares no members of its own.
 */
package app.picker;

import app.navigation.ParcelableMarker;

public interface NavigationEvent extends ParcelableMarker {
}
