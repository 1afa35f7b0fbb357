/*
 * A parcelable state that has an Owner and can return an Owned for another owner.
 */
package app.navigation;

public interface Owned extends StateParcelable {
    Owner getOwner();
    
    Owned withOwner(final Owner owner);
}
