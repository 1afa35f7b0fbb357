/*
 * A parcelable state that can return an Owned through findOwned.
 */
package app.navigation;

public interface Owner2 extends StateParcelable {
    Owned findOwned();
}
