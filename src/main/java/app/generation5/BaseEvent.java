/*
 * Abstract base that makes subclasses StateListeners and adds no state of its own.
 */
package app.generation5;

import app.navigation.StateListener;

public abstract class BaseEvent implements StateListener {
    public BaseEvent() {
        super();
    }
}
