/*
 * Marker interface that adds no members to ParcelableMarker.
 */
package app.more;

import app.navigation.ParcelableMarker;

public interface MoreSlot extends ParcelableMarker {
}
