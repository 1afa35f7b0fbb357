/*
 * Marker interface adding nothing beyond NavigationParcelable; it declares no members.
 */
package app.more.ui;

import app.nav.NavigationParcelable;

public interface BillingEvents extends NavigationParcelable {
}
