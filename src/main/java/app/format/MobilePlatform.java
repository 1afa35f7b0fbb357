/*
 * Singleton platform option holding the 9:16 aspect ratio constant. Equality checks the type only
 * and ignores the ratio, so all MobilePlatform instances are equal and share one fixed hash.
 */
package app.format;

import app.core3.AspectRatio;
import app.core3.NineToSixteenRatio;

public final class MobilePlatform extends PlatformOption {
    public static final MobilePlatform INSTANCE = new MobilePlatform(NineToSixteenRatio.NINE_TO_SIXTEEN);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof MobilePlatform ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1004830771;
    }

    @Override
    public final String toString() {
        return "Mobile";
    }

    public MobilePlatform(AspectRatio aspectRatio) {
        super(aspectRatio);
    }
}
