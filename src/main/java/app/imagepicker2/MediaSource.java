/*
 * Marker interface that only extends ParcelableMarker, declaring nothing of its own.
 */
package app.imagepicker2;

import app.navigation.ParcelableMarker;

public interface MediaSource extends ParcelableMarker {

}
