/*
 * Singleton platform option carrying the 4:5 aspect ratio constant. Equality checks type only and
 * ignores the ratio, so all instances of this class compare equal and share one fixed hash code.
 */
package app.format;

import app.core3.AspectRatio;
import app.core3.FourToFiveRatio;

public final class InstagramPlatform extends PlatformOption {
    public static final InstagramPlatform INSTANCE = new InstagramPlatform(FourToFiveRatio.FOUR_TO_FIVE);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof InstagramPlatform ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -1603886463;
    }

    @Override
    public final String toString() {
        return "Instagram";
    }

    public InstagramPlatform(AspectRatio aspectRatio) {
        super(aspectRatio);
    }
}
