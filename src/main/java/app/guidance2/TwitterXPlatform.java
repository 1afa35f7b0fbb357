/*
 * Platform preset whose shared twitterX instance holds FourToThreeRatio.INSTANCE as its key and
 * prints as "TwitterX".
 */
package app.guidance2;

import app.presets.AspectRatio;
import app.presets.FourToThreeRatio;

public final class TwitterXPlatform extends PlatformBase {

    public static final TwitterXPlatform twitterX = new TwitterXPlatform(FourToThreeRatio.INSTANCE);

    public TwitterXPlatform(AspectRatio ratio) {
        super(ratio);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any two TwitterXPlatform objects are equal regardless of ratio, so hashCode returns a
        // fixed constant.
        if (!(other instanceof TwitterXPlatform)) return false;
        return true;
    }

    @Override
    public int hashCode() {return 1605366678;}

    @Override
    public String toString() {return "TwitterX";}
}
