/*
 * Abstract base with no members of its own that makes subclasses StateParcelable.
 */
package app.presetoptions;

import app.navigation.StateParcelable;

public abstract class ProcessorBase implements StateParcelable {
}
