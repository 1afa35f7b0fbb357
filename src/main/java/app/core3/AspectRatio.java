/*
 * Abstract base that stores a fixed width and height pair, with width given first.
 */
package app.core3;

public abstract class AspectRatio {
    public final double height;
    public final double width;

    public AspectRatio(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
