/*
 * A parcelable state that can return an Owned through findOwned.
 */
package app.navigation;

public interface Owner extends StateParcelable {
    Owned findOwned();
}
