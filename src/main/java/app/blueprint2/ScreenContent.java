/*
 * A marker interface for screen content types that adds nothing beyond ParcelableMarker.
 */
package app.blueprint2;

import app.navigation.ParcelableMarker;

public interface ScreenContent extends ParcelableMarker {
}
