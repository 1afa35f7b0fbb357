/*
 * Marker interface with no members that groups item models under NavigationParcelable.
 */
package app.getstarted;

import app.nav.NavigationParcelable;

public interface BlueprintItemUiModel extends NavigationParcelable {}
