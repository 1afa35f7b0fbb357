/*
 * Abstract base that only declares StateListener and adds no members of its own.
 */
package app.guidance;

import app.navigation.StateListener;

public abstract class BaseComposeState implements StateListener {
}
