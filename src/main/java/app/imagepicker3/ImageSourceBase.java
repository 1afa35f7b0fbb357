/*
 * Abstract base with no members of its own; it only makes subclasses StateListener types.
 */
package app.imagepicker3;

import app.navigation.StateListener;

public abstract class ImageSourceBase implements StateListener {
}
