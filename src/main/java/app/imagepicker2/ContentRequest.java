/*
 * Marker interface extending StateParcelable without adding any members.
 */
package app.imagepicker2;

import app.navigation.StateParcelable;

public interface ContentRequest extends StateParcelable {
}
