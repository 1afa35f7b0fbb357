/*
 * Abstract base for aspect-ratio formats, each holding one AspectRatio preset, plus a shared list
 * of three category names.
 */
package app.model2;

import app.presets.AspectRatio;
import java.util.List;

public abstract class AspectFormat {
    public static final List CATEGORIES = kotlin.collections.CollectionsKt.listOf(new String[]{"Socials", "Devices", "Film"});

    public static final kotlin.Lazy lazyDefault = kotlin.LazyKt.lazy(new SerializerFactory(12));
    public final AspectRatio preset;

    public AspectFormat(AspectRatio preset) {
        this.preset = preset;
    }
}
