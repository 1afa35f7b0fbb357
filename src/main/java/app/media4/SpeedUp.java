/*
 * Immutable wrapper of one speed factor with value equality, hashing and a readable toString.
 */
package app.media4;

public final class SpeedUp {
    public final float speed;

    public SpeedUp(float speed) {
        this.speed = speed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SpeedUp)) {
                return false;
            }
            SpeedUp speedUp = (SpeedUp) other;
            // Float.compare makes NaN equal to itself and keeps 0.0f and -0.0f distinct, which
            // stays consistent with Float.hashCode.
            if (Float.compare(this.speed, speedUp.speed) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.speed);
    }

    @Override
    public final String toString() {
        return "SpeedUp(speed=" + this.speed + ")";
    }
}
