/*
 * Marker interface for auth screen content that travels through navigation as a
 * NavigationParcelable.
 */
package app.auth;

import app.nav.NavigationParcelable;

public interface AuthScreenContent extends NavigationParcelable {
}
