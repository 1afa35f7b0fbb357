/*
 * An abstract base for view states that travel as NavigationParcelable values; it declares no
 * members of its own.
 */
package app.blueprint.images;

import app.nav.NavigationParcelable;

public abstract class ViewState implements NavigationParcelable {
}
