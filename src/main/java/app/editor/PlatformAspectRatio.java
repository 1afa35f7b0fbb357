/*
 * Aspect-ratio option that holds a fixed AspectRatio and returns it from getAspectRatio. The class
 * also keeps one shared table that maps platform labels such as Facebook or TV to their preset
 * singletons.
 */
package app.editor;

import app.presets.AspectRatio;
import core.Pair2;
import indexed.MapUtils;

public abstract class PlatformAspectRatio extends AspectRatioOption2 {
    public final AspectRatio ratio;
    /**
     * Built once at class load from ten label-and-preset pairs. It is typed as Object, so readers
     * must cast it before use.
     */
    public static final Object presets = MapUtils.ofPairs(new Pair2[]{new Pair2("Facebook", FacebookPreset.INSTANCE), new Pair2("Instagram", InstagramPreset.INSTANCE), new Pair2("TwitterX", TwitterXPreset.INSTANCE), new Pair2("TikTok", TikTokPreset.INSTANCE), new Pair2("Desktop", DesktopPreset.INSTANCE), new Pair2("Mobile", MobilePreset.INSTANCE), new Pair2("TV", TvPreset.INSTANCE), new Pair2("Square", SquarePreset.INSTANCE), new Pair2("Cinema", CinemaPreset.INSTANCE), new Pair2("Wide", WidePreset.INSTANCE)});

    public PlatformAspectRatio(AspectRatio aspectratio, int defaultsMask) {
        this.ratio = aspectratio;
    }

    @Override
    public final AspectRatio getAspectRatio() {
        return this.ratio;
    }
}
