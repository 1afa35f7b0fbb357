/*
 * A Sample recording a scale and a time at both the start and the end of a span.
 */
package app.gesture2;

import app.events.Sample;

public final class TimedPairSample extends Sample {
    public final float startScale;

    public final long startTime;

    public final float endScale;

    public final long endTime;

    /**
     * Arguments alternate scale then time, first for the start and then for the end.
     */
    public TimedPairSample(float startScale, long startTime, float endScale, long endTime) {
        this.startScale = startScale;
        this.startTime = startTime;
        this.endScale = endScale;
        this.endTime = endTime;
    }
}
