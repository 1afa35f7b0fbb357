/*
 * Declares no members, so implementers only take on what NavigationParcelable requires.
 */
package app.imagepicker;

import app.nav.NavigationParcelable;

public interface ImagePickerState extends NavigationParcelable {
}
