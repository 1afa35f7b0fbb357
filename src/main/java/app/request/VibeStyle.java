/*
 * Vibe style category, exposed as the shared INSTANCE named "Vibe".
 */
package app.request;

public final class VibeStyle extends StyleCategory {
    public static final VibeStyle INSTANCE = new VibeStyle("Vibe");

    public VibeStyle(String name) {
        super(name);
    }
}
