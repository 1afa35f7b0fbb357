/*
 * The window size class of the app's window: a width class and a height class (compact, medium
 * or expanded), as Material 3's window size classes define them. The root UI computes it from the
 * window's size and provides it to every screen.
 */
package windowsize

/** A width class: 0 compact (under 600 dp), 1 medium (under 840 dp), 2 expanded. */
data class WindowWidthSizeClass(val value: Int) {
    companion object {
        /** The classes a window may be put in. */
        @JvmStatic
        val defaultSizeClasses: Set<WindowWidthSizeClass> =
            setOf(WindowWidthSizeClass(0), WindowWidthSizeClass(1), WindowWidthSizeClass(2))

        /** All classes, largest breakpoint first. */
        @JvmStatic
        val sortedSizeClasses: List<WindowWidthSizeClass> =
            listOf(WindowWidthSizeClass(2), WindowWidthSizeClass(1), WindowWidthSizeClass(0))
    }
}

/** A height class: 0 compact (under 480 dp), 1 medium (under 900 dp), 2 expanded. */
data class WindowHeightSizeClass(val value: Int) {
    companion object {
        /** The classes a window may be put in. */
        @JvmStatic
        val defaultSizeClasses: Set<WindowHeightSizeClass> =
            setOf(WindowHeightSizeClass(0), WindowHeightSizeClass(1), WindowHeightSizeClass(2))

        /** All classes, largest breakpoint first. */
        @JvmStatic
        val sortedSizeClasses: List<WindowHeightSizeClass> =
            listOf(WindowHeightSizeClass(2), WindowHeightSizeClass(1), WindowHeightSizeClass(0))
    }
}

/** The window's width class and height class (each 0 compact, 1 medium, 2 expanded). */
data class WindowSizeClass(val widthSizeClass: Int, val heightSizeClass: Int)
