/*
 * Value pairing a source frame rate with a target frame rate, compared field by field.
 */
package app.media2;

public final class FrameDrop {
    public final float sourceFps;
    public final float targetFps;

    public FrameDrop(float sourceFps, float targetFps) {
        this.sourceFps = sourceFps;
        this.targetFps = targetFps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FrameDrop)) {
            return false;
        }

        FrameDrop frameDropOther = (FrameDrop) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(sourceFps, frameDropOther.sourceFps) != 0) {
            return false;
        }

        return Float.compare(targetFps, frameDropOther.targetFps) == 0;
    }

    @Override
    public final int hashCode() {
        int hashFps = Float.hashCode(sourceFps);
        // Combines the hashes as sourceFps hash times 31 plus targetFps hash.
        return Float.hashCode(targetFps) + hashFps * 31;
    }

    @Override
    public final String toString() {
        // The printed name is Drop, not FrameDrop.
        return "Drop(sourceFps=" + this.sourceFps + ", targetFps=" + this.targetFps + ")";
    }
}
