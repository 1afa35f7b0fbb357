/*
 * Stand-in for the height class of androidx.compose.material3:material3-window-size-class, which no
 * registry here serves: 0 compact (under 480 dp), 1 medium (under 900 dp), 2 expanded.
 */
package androidx.compose.material3.windowsizeclass;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A window height class. */
public final class WindowHeightSizeClass {
    public static final WindowHeightSizeClass Compact = new WindowHeightSizeClass(0);
    public static final WindowHeightSizeClass Medium = new WindowHeightSizeClass(1);
    public static final WindowHeightSizeClass Expanded = new WindowHeightSizeClass(2);

    /** The classes a window may be put in. */
    public static final Set<WindowHeightSizeClass> defaultSizeClasses =
            new LinkedHashSet<>(Arrays.asList(Compact, Medium, Expanded));

    /** All classes, largest breakpoint first. */
    public static final List<WindowHeightSizeClass> sortedSizeClasses = Arrays.asList(Expanded, Medium, Compact);

    public final int value;

    public WindowHeightSizeClass(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowHeightSizeClass && ((WindowHeightSizeClass) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value == 0 ? "WindowHeightSizeClass.Compact" : value == 1 ? "WindowHeightSizeClass.Medium" : "WindowHeightSizeClass.Expanded";
    }
}
