/*
 * Marker interface that adds nothing beyond StateParcelable, for image picker screen states.
 */
package app.imagepicker;

import app.navigation.StateParcelable;

public interface ScreenState extends StateParcelable {
}
