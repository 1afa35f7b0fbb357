package app.generation3;

import app.navigation.ParcelableMarker;
import app.navigation.StateParcelable;

/**
 * Adds nothing to ParcelableMarker. It serves only as a type to implement.
 */
public interface GridItemContract extends ParcelableMarker, StateParcelable {
}
