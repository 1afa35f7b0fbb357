/*
 * Marker interface for settings events, which are all NavigationParcelable values.
 */
package app.navigation3;

import app.nav.NavigationParcelable;

public interface SettingsEvent extends NavigationParcelable {
}
