/*
 * Declares no members of its own and only adds ParcelableMarker to whatever implements it.
 */
package app.ui;

import app.navigation.ParcelableMarker;

public interface UiScreen extends ParcelableMarker {
}
