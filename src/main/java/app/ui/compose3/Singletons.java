/*
 * Holds a shared instance and a default ContentState, both created once when the class loads.
 */
package app.ui.compose3;

public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();
    public static final ContentState DEFAULT_ACTIONS = new ContentState();
}
