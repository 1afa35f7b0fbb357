/*
 * Abstract class implementing EventSink that declares no members of its own.
 */
package app.videosource;

import app.nav.EventSink;

public abstract class VideoSourceBase implements EventSink {
}
