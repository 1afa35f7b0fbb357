/*
 * Declares no members; only ties implementers to NavigationParcelable.
 */
package app.picker;

import app.nav.NavigationParcelable;

public interface PickerAction extends NavigationParcelable {
}
