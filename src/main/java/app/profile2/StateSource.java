/*
 * Marker type that extends StateParcelable without adding any members of its own.
 */
package app.profile2;

import app.navigation.StateParcelable;

public interface StateSource extends StateParcelable {}
