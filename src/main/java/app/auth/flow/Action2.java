/*
 * Marker interface for parcelable navigation actions, declaring no members of its own.
 */
package app.auth.flow;

import app.navigation.ParcelableMarker;

public interface Action2 extends ParcelableMarker {
}
