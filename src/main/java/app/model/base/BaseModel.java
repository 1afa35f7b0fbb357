/*
 * Declares no members of its own, so concrete subclasses take on the StateListener contract.
 */
package app.model.base;

import app.navigation.StateListener;

public abstract class BaseModel implements StateListener {
}
