/*
 * Base for platform presets, each carrying an AspectRatio label. Class loading fixes the shared
 * category list and sets up lazyDescriptor from LazyInitializer(19).
 */
package app.format;

import app.core3.AspectRatio;
import app.lazyinit.LazyInitializer;
import java.util.List;

public abstract class PlatformOption {
    public static final List CATEGORIES;
    public static final kotlin.Lazy lazyDescriptor;
    public final AspectRatio label;

    static {
        List listOfElements;
        // The category order is fixed as Socials, Devices, Film.
        listOfElements = kotlin.collections.CollectionsKt.listOf(new String[]{"Socials", "Devices", "Film"});
        CATEGORIES = listOfElements;
        lazyDescriptor = gk.a0_2.x(new LazyInitializer(19));
    }

    public PlatformOption(AspectRatio label) {
        this.label = label;
    }
}
