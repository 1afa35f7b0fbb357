/*
 * Singleton platform option holding the 16:9 aspect ratio constant. Equality checks only the type,
 * ignoring the ratio, so all DesktopPlatform instances are equal and share one fixed hash.
 */
package app.format;

import app.core3.AspectRatio;
import app.core3.SixteenToNineRatio;

public final class DesktopPlatform extends PlatformOption {
    public static final DesktopPlatform INSTANCE = new DesktopPlatform(SixteenToNineRatio.SIXTEEN_TO_NINE);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof DesktopPlatform ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1416860331;
    }

    @Override
    public final String toString() {
        return "Desktop";
    }

    public DesktopPlatform(AspectRatio aspectRatio) {
        super(aspectRatio);
    }
}
