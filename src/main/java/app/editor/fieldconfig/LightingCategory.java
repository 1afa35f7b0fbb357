/*
 * A StyleCategory named Lighting, held as one shared instance inside StyleCategory.ALL.
 */
package app.editor.fieldconfig;

public final class LightingCategory extends StyleCategory {

    public static final LightingCategory INSTANCE = new LightingCategory("Lighting");

    public LightingCategory(String name) {
        super(name);
    }

}
