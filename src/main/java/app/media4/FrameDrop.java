/*
 * Immutable pair of source and target frame rates with value equality, matching hashing and a
 * readable toString.
 */
package app.media4;

public final class FrameDrop {
    public final float sourceFps;
    public final float targetFps;

    public FrameDrop(float sourceFps, float targetFps) {
        this.sourceFps = sourceFps;
        this.targetFps = targetFps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FrameDrop)) {
                return false;
            }
            FrameDrop fps = (FrameDrop) other;
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
            // which matches how Float.hashCode behaves.
            if (Float.compare(this.sourceFps, fps.sourceFps) != 0 || Float.compare(this.targetFps, fps.targetFps) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(sourceFps) + hash(targetFps), so swapping the two rates usually
        // changes the hash.
        return Float.hashCode(this.targetFps) + (Float.hashCode(this.sourceFps) * 31);
    }

    @Override
    public final String toString() {
        return "Drop(sourceFps=" + this.sourceFps + ", targetFps=" + this.targetFps + ")";
    }
}
