package app.flow;

import app.nav.NavigationParcelable;

/**
 * Marker interface.
 */
public interface ContentMarker extends NavigationParcelable {
}
