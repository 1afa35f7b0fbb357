/*
 * The smallest window width, in dp, of each width size class.
 */
package breakpoints

/** Width breakpoints of the window size classes. */
object WidthBreakpoints {
    /** 840 dp for expanded (2), 600 dp for medium (1), 0 for compact. */
    @JvmStatic
    fun widthBreakpoint(widthClass: Int): Float = when (widthClass) {
        2 -> 840f
        1 -> 600f
        else -> 0f
    }
}
