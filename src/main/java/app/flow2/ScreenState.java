/*
 * Marker interface for screen states that adds no members to NavigationParcelable.
 */
package app.flow2;

import app.nav.NavigationParcelable;

public interface ScreenState extends NavigationParcelable {
}
