package app.compose2;

import app.navigation.ParcelableMarker;

/**
 * Marker interface extending {@link ParcelableMarker}.
 */
public interface ItemHolder extends ParcelableMarker {
}
