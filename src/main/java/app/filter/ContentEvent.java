/*
 * Marker interface that extends StateParcelable and declares no members of its own.
 */
package app.filter;

import app.navigation.StateParcelable;

public interface ContentEvent extends StateParcelable {
}
