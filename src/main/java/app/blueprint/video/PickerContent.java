/*
 * Abstract base for picker content types passed through navigation as NavigationParcelable.
 */
package app.blueprint.video;

import app.nav.NavigationParcelable;

public abstract class PickerContent implements NavigationParcelable {
}
