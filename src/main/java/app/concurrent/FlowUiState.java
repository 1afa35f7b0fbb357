/*
 * Subtype of NavigationParcelable that declares no members, grouping its implementing states under
 * one type.
 */
package app.concurrent;

import app.nav.NavigationParcelable;

public interface FlowUiState extends NavigationParcelable {

}
