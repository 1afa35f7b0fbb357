/*
 * A StyleCategory named Color, kept as one shared instance that StyleCategory.ALL lists.
 */
package app.editor.fieldconfig;

public final class ColorCategory extends StyleCategory {

    public static final ColorCategory INSTANCE = new ColorCategory("Color");

    public ColorCategory(String name) {
        super(name);
    }

}
