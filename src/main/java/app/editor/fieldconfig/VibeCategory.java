/*
 * A StyleCategory named Vibe, kept as one shared instance referenced by StyleCategory.ALL.
 */
package app.editor.fieldconfig;

public final class VibeCategory extends StyleCategory {

    public static final VibeCategory INSTANCE = new VibeCategory("Vibe");

    public VibeCategory(String name) {
        super(name);
    }

}
