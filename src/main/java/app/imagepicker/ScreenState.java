package app.imagepicker;

import app.navigation.ParcelableMarker;

/**
 * Marker interface for screen states that declares no members of its own.
 */
public interface ScreenState extends ParcelableMarker {
}
