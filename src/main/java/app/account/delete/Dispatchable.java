/*
 * Marker interface that extends NavigationParcelable and adds no members of its own.
 */
package app.account.delete;

import app.nav.NavigationParcelable;

public interface Dispatchable extends NavigationParcelable {
}
