/*
 * Interface that only extends StateParcelable and declares nothing of its own.
 */
package auth;

import app.navigation.StateParcelable;

public interface AuthCallbacks extends StateParcelable {
}
