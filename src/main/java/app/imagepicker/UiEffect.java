/*
 * Marker interface for image picker effects; it adds nothing to StateParcelable.
 */
package app.imagepicker;

import app.navigation.StateParcelable;

public abstract interface UiEffect
  extends StateParcelable
{}
