/*
 * Value object for one speed factor, compared with Float.compare so NaN equals NaN and 0.0f
 * differs from -0.0f, matching Float.hashCode.
 */
package app.media;

public final class SpeedUp {
    public final float speed;

    public SpeedUp(float f) {
        this.speed = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedUp)) {
            return false;
        }
        return Float.compare(this.speed, ((SpeedUp) obj).speed) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.speed);
    }

    public final String toString() {
        return "SpeedUp(speed=" + this.speed + ")";
    }
}
