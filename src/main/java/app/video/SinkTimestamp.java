/*
 * An immutable pair of a CompositorSink and a timestamp, both fixed at construction.
 */
package app.video;

public final class SinkTimestamp {
    public final CompositorSink sink;
    public final long timeUs;

    public SinkTimestamp(CompositorSink sink, long timeUs) {
        this.sink = sink;
        this.timeUs = timeUs;
    }
}
