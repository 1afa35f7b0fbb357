/*
 * Declares an empty abstract base whose contract comes entirely from StateListener.
 */
package app.auth;

import app.navigation.StateListener;

public abstract class AuthModelBase implements StateListener {
}
