/*
 * Marker interface that extends StateParcelable and declares no members of its own.
 */
package app.home.ui;

import app.navigation.StateParcelable;

public interface SeasonalEvent extends StateParcelable {
}
