/*
 * Singleton platform option holding the 16:9 aspect ratio constant, as the desktop option does.
 * Equality is by type alone, ignoring the ratio, and hashCode returns one fixed value to match.
 */
package app.format;

import app.core3.AspectRatio;
import app.core3.SixteenToNineRatio;

public final class FacebookPlatform extends PlatformOption {
    public static final FacebookPlatform INSTANCE = new FacebookPlatform(SixteenToNineRatio.SIXTEEN_TO_NINE);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof FacebookPlatform ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 444459543;
    }

    @Override
    public final String toString() {
        return "Facebook";
    }

    public FacebookPlatform(AspectRatio aspectRatio) {
        super(aspectRatio);
    }
}
