/*
 * A parcelable state that has an Owner2 and can return an Owned for another owner.
 */
package app.navigation;

public interface Owned extends StateParcelable {
    Owner2 getOwner();
    
    Owned withOwner(final Owner2 owner);
}
