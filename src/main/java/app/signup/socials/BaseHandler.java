/*
 * Abstract base that declares the StateListener contract and adds no members of its own.
 */
package app.signup.socials;

import app.navigation.StateListener;

public abstract class BaseHandler implements StateListener {
}
