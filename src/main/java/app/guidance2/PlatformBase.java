package app.guidance2;

import app.presets.AspectRatio;
import java.util.List;

/**
 * Shared base for platform presets that stores the aspect ratio each subclass passes in as its
 * key.
 */
public abstract class PlatformBase {

    /**
     * Fixed, three-item list of category names shared by all presets.
     */
    public static final List<String> categories = kotlin.collections.CollectionsKt.listOf(new String[]{"Socials", "Devices", "Film"});
    /**
     * Kotlin lazy wrapper, so the provider runs only when getValue is first called.
     */
    public final static kotlin.Lazy lazyOptions = kotlin.LazyKt.lazy(new app.presets.DescriptorProvider(26));
    public final AspectRatio key;

    public PlatformBase(AspectRatio key) {
        super();
        this.key = key;
    }
}
