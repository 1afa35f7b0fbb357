/*
 * An abstract type with no members that only binds subclasses to EventListener.
 */
package app.video.picker;

import app.navigation.EventListener;

public abstract class VideoSourceBase implements EventListener {
}
