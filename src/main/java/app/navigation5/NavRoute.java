/*
 * Route marker that adds nothing to StateParcelable.
 */
package app.navigation5;

import app.navigation.StateParcelable;

public interface NavRoute extends StateParcelable {
}
