/*
 * Marker interface adding no members to NavigationParcelable.
 */
package app.collect;

import app.nav.NavigationParcelable;

public interface ViewEventSource extends NavigationParcelable {
}
