/*
 * Value object pairing a source and a target frame rate, with equality, hashing and text form all
 * built from both floats.
 */
package app.media;

public final class FrameDrop {
    public final float sourceFps;
    public final float targetFps;

    public FrameDrop(float f, float f2) {
        this.sourceFps = f;
        this.targetFps = f2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameDrop)) {
            return false;
        }
        FrameDrop frameDrop = (FrameDrop) obj;
        // Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f, which keeps
        // equals in step with Float.hashCode.
        if (Float.compare(this.sourceFps, frameDrop.sourceFps) != 0) {
            return false;
        }
        if (Float.compare(this.targetFps, frameDrop.targetFps) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines both hashes as hash(sourceFps) * 31 + hash(targetFps), so swapping the two
        // rates gives a different hash.
        return Float.hashCode(this.targetFps) + ((Float.hashCode(this.sourceFps) + 0) * 31);
    }

    public final String toString() {
        return "Drop(sourceFps=" + this.sourceFps + ", targetFps=" + this.targetFps + ")";
    }
}
