/*
 * Abstract base with no members of its own that makes subclasses EventSink implementations.
 */
package imagesource;

import app.nav.EventSink;

public abstract class ImageSourceBase implements EventSink {}
