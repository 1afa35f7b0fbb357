/*
 * Parcelable route state that can be reduced to a GenerationUiState or null.
 */
package garvinia;

import app.navigation.StateParcelable;

public interface RouteResolvable extends StateParcelable {

    /**
     * Returns this for GenerationUiState, the content for LoadingState, null for ErrorState, and
     * throws fx.l_2 for any other implementation.
     */
    default GenerationUiState unwrap() {
        if (this instanceof GenerationUiState data) {
            return data;
        } else if (this instanceof LoadingState loading) {
            return loading.content;
        } else if (this instanceof ErrorState) {
            return null;
        } else {
            throw new fx.l_2();
        }
    }
}
