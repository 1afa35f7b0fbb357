/*
 * Marker for image-list events that adds nothing beyond ParcelableMarker.
 */
package app.generation5;

import app.navigation.ParcelableMarker;

public interface ImageListEvent extends ParcelableMarker {
}
