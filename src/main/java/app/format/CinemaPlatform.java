/*
 * Singleton platform option carrying the 1.85:1 aspect ratio constant. Equality checks type alone,
 * so every CinemaPlatform compares equal whatever ratio it holds, and the fixed hashCode agrees;
 * toString gives Cinema.
 */
package app.format;

import app.core3.AspectRatio;
import app.core3.OnePointEightFiveToOneRatio;

public final class CinemaPlatform extends PlatformOption {
    public static final CinemaPlatform INSTANCE = new CinemaPlatform(OnePointEightFiveToOneRatio.ONE_POINT_EIGHT_FIVE_TO_ONE);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CinemaPlatform ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 713351810;
    }

    @Override
    public final String toString() {
        return "Cinema";
    }

    public CinemaPlatform(AspectRatio aspectRatio) {
        super(aspectRatio);
    }
}
