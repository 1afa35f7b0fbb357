/*
 * Stand-in for the window size class of androidx.compose.material3:material3-window-size-class,
 * which no registry here serves: the pair of a width class and a height class that the root UI
 * computes from the window's size and provides to every screen.
 */
package androidx.compose.material3.windowsizeclass;

/** A window's width class and height class. */
public final class WindowSizeClass {
    private final int width;
    private final int height;

    /** Takes the two classes' values (0 compact, 1 medium, 2 expanded). */
    public WindowSizeClass(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public WindowWidthSizeClass getWidthSizeClass() {
        return new WindowWidthSizeClass(width);
    }

    public WindowHeightSizeClass getHeightSizeClass() {
        return new WindowHeightSizeClass(height);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowSizeClass && ((WindowSizeClass) other).width == width
                && ((WindowSizeClass) other).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return "WindowSizeClass(" + getWidthSizeClass() + ", " + getHeightSizeClass() + ")";
    }
}
