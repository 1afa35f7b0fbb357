/*
 * Abstract format holding a fixed AspectRatio, returned by getRatio. Its static initializer builds
 * FORMATS, an immutable map from ten display names to destination singletons, in declaration
 * order. Lookups by name go through this map.
 */
package app.generation;

import app.core3.AspectRatio;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class SocialFormat extends FormatBase {
    public final AspectRatio ratio;

    /**
     * The marker argument is accepted but not stored.
     */
    public SocialFormat(AspectRatio ratio, int marker) {
        this.ratio = ratio;
    }

    @Override
    public final AspectRatio getRatio() {
        return  this.ratio;
    }

    static {
        // Names are the keys. Each maps to its destination's INSTANCE, so those destinations are
        // loaded when this class initializes.
        Pair[] entries = new Pair[]{new Pair("Facebook", FacebookDestination.INSTANCE), new Pair("Instagram", InstagramDestination.INSTANCE), new Pair("TwitterX", TwitterXDestination.INSTANCE), new Pair("TikTok", TikTokPlatform.INSTANCE), new Pair("Desktop", DesktopMode.INSTANCE), new Pair("Mobile", Mobile.INSTANCE), new Pair("TV", TvPlatform.INSTANCE), new Pair("Square", Square.INSTANCE), new Pair("Cinema", CinemaMode.INSTANCE), new Pair("Wide", WideDestination.INSTANCE)};
        FORMATS = MapsKt.mapOf(entries);
    }

    public static final Object FORMATS;
}
