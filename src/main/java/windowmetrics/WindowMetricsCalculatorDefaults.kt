/*
 * The window-metrics defaults the root UI reads before it measures the window: the decorator and
 * its density helper (androidx.window keeps both internal; its public calculator applies them).
 */
package windowmetrics

/** The defaults of androidx.window's window-metrics calculator. */
object WindowMetricsCalculatorDefaults {

    /** The calculator's decorator; the root UI reads only its density helper. */
    @JvmStatic
    val decorator: Decorator = Decorator()

    /** The default decorator: it adds nothing, and its density helper is the calculator's own. */
    class Decorator {
        /** Null: the public calculator uses its own density helper. */
        val densityHelper: Any? = null
    }
}
