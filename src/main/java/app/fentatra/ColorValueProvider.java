/*
 * The color is supplied by a() as a long, without boxing. NavIconLambda remembers one instance per
 * distinct color.
 */
package app.fentatra;

// Color source that always yields the same fixed color
public final class ColorValueProvider implements ab.a0_2 {
    public final long color;

    public ColorValueProvider(long color) {
        this.color = color;
    }

    @Override
    public final long a() {
        return this.color;
    }
}
