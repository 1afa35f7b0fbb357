/*
 * Parcelable route state that can be reduced to an ImagesState or null.
 */
package garvinia;

import app.navigation.StateParcelable;

public interface RouteResolvable extends StateParcelable {

    /**
     * Returns this for ImagesState, the content for Loading, null for ErrorState, and
     * throws NoWhenBranchMatchedException for any other implementation.
     */
    default ImagesState unwrap() {
        if (this instanceof ImagesState data) {
            return data;
        } else if (this instanceof Loading loading) {
            return loading.getContent();
        } else if (this instanceof ErrorState) {
            return null;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
