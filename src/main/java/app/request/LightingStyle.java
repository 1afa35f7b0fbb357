/*
 * Lighting style category, exposed as the shared INSTANCE named "Lighting".
 */
package app.request;

public final class LightingStyle extends StyleCategory {
    public static final LightingStyle INSTANCE = new LightingStyle("Lighting");

    public LightingStyle(String name) {
        super(name);
    }
}
