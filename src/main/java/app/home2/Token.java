/*
 * Declares no members of its own beyond those of NavigationParcelable.
 */
package app.home2;

import app.nav.NavigationParcelable;

public interface Token extends NavigationParcelable {
}
