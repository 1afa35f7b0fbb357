package app.editor.fieldconfig;

import java.util.Arrays;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class StyleCategory {

    /**
     * ALL lazily holds every style category, in this order: Vibe, Lighting, Color (formerly
     * ParameterSupplier kind 2).
     */
    public static final Lazy<List<StyleCategory>> ALL = LazyKt.lazy(() ->
            Arrays.<StyleCategory>asList(VibeCategory.INSTANCE, LightingCategory.INSTANCE, ColorCategory.INSTANCE));
    public final String name;

    public StyleCategory(String name) {
        this.name = name;
    }
}
