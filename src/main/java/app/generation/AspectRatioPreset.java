/*
 * Base class for named aspect-ratio presets, each holding one AspectRatio returned through
 * getRatio. A static table pairing ten display names with their preset singletons is built once,
 * when the class loads.
 */
package app.generation;

import app.presets.AspectRatio;
import kotlin.Pair;

public abstract class AspectRatioPreset extends AspectRatioOption {
    public static final Object presets;
    public final AspectRatio ratio;

    static {
        // Array order follows the order written here; the names are plain labels paired with each
        // preset singleton.
        Pair[] pairs = new Pair[10];
        pairs[0] = new Pair("Facebook", FacebookPreset.FACEBOOK);
        pairs[1] = new Pair("Instagram", InstagramPlatform.INSTAGRAM);
        pairs[2] = new Pair("TwitterX", TwitterXPlatform.TWITTER_X);
        pairs[3] = new Pair("TikTok", TikTokPlatform.TIKTOK);
        pairs[4] = new Pair("Desktop", DesktopPreset.DESKTOP);
        pairs[5] = new Pair("Mobile", MobilePlatform.MOBILE);
        pairs[6] = new Pair("TV", TvTarget.TV);
        pairs[7] = new Pair("Square", SquarePlatform.SQUARE);
        pairs[8] = new Pair("Cinema", CinemaPreset.CINEMA);
        pairs[9] = new Pair("Wide", WideAspect.WIDE);
        // Stored as Object, so callers must cast whatever gx.z_2.U returns before use.
        presets = gx.z_2.U(pairs);
    }

    /**
     * marker is accepted but not stored; only ratio is kept.
     */
    public AspectRatioPreset(AspectRatio ratio, int marker) {
        this.ratio = ratio;
    }

    @Override
    public final AspectRatio getRatio() {
        return this.ratio;
    }
}
