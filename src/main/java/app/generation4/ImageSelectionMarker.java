/*
 * Marker interface extending NavigationParcelable with no added members.
 */
package app.generation4;

import app.nav.NavigationParcelable;

public interface ImageSelectionMarker extends NavigationParcelable {
}
