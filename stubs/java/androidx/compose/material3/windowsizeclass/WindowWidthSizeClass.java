/*
 * Stand-in for the width class of androidx.compose.material3:material3-window-size-class, which no
 * registry here serves: 0 compact (under 600 dp), 1 medium (under 840 dp), 2 expanded.
 */
package androidx.compose.material3.windowsizeclass;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A window width class. */
public final class WindowWidthSizeClass {
    public static final WindowWidthSizeClass Compact = new WindowWidthSizeClass(0);
    public static final WindowWidthSizeClass Medium = new WindowWidthSizeClass(1);
    public static final WindowWidthSizeClass Expanded = new WindowWidthSizeClass(2);

    /** The classes a window may be put in. */
    public static final Set<WindowWidthSizeClass> defaultSizeClasses =
            new LinkedHashSet<>(Arrays.asList(Compact, Medium, Expanded));

    /** All classes, largest breakpoint first. */
    public static final List<WindowWidthSizeClass> sortedSizeClasses = Arrays.asList(Expanded, Medium, Compact);

    public final int value;

    public WindowWidthSizeClass(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowWidthSizeClass && ((WindowWidthSizeClass) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value == 0 ? "WindowWidthSizeClass.Compact" : value == 1 ? "WindowWidthSizeClass.Medium" : "WindowWidthSizeClass.Expanded";
    }
}
