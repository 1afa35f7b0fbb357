package app.theme

/**
 * All eight sizes share Weights, so a reorder silently shifts positional arguments.
 */
data class Heading(
    val xxxxs: Weights,
    val xxxs: Weights,
    val xxs: Weights,
    val xs: Weights,
    val s: Weights,
    val m: Weights,
    val l: Weights,
    val xl: Weights
) {
    /** The small heading size under the name "small" that screens read it by. */
    val small: Weights get() = s

    /** The medium heading size under the name "medium". */
    val medium: Weights get() = m

    /** The large heading size under the name "large". */
    val large: Weights get() = l

    /** [xxs] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val c: Weights = xxs

    /** [xs] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val d: Weights = xs

    /** [s] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val e: Weights = s
}
