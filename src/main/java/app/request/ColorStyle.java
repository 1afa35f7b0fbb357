/*
 * Color style category, exposed as one shared INSTANCE named "Color".
 */
package app.request;

public final class ColorStyle extends StyleCategory {
    public static final ColorStyle INSTANCE = new ColorStyle("Color");

    public ColorStyle(String name) {
        super(name);
    }
}
