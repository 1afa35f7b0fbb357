/*
 * Holds one AsyncSource, set once at construction and never replaced.
 */
package app.media4;

import app.concurrency.AsyncSource;

public final class FrameSource {
    public final AsyncSource source;

    public FrameSource(AsyncSource source) {
        this.source = source;
    }
}
