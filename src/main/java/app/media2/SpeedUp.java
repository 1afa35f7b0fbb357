/*
 * Value holding a single speed factor. Two instances are equal when their floats compare equal
 * under Float.compare.
 */
package app.media2;

public final class SpeedUp {
    public final float speed;

    public SpeedUp(float speed) {
        this.speed = speed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SpeedUp)) {
            return false;
        }

        SpeedUp speedUpOther = (SpeedUp) other;
        // Float.compare makes NaN equal to NaN and separates 0.0 from -0.0, which matches
        // Float.hashCode.
        return Float.compare(speed, speedUpOther.speed) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(speed);
    }

    @Override
    public final String toString() {
        return "SpeedUp(speed=" + speed + ")";
    }
}
