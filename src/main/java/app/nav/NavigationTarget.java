/*
 * A parcelable destination that supplies its starting route through getStart.
 */
package app.nav;

public interface NavigationTarget extends NavigationParcelable {
    NavigationRoute getStart();
}
