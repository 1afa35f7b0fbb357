/*
 * Marker interface that adds no members beyond StateParcelable.
 */
package app.leonardo.ixdavik;

import app.navigation.StateParcelable;

public interface PickerListener extends StateParcelable {
}
