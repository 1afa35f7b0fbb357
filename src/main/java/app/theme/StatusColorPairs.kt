package app.theme

/**
 * Default and bold foreground colors for each status level.
 */
data class StatusColorPairs(
    val error: StatusVariant2,
    val warning: StatusVariant2,
    val success: StatusVariant2,
    val info: StatusVariant2,
)
{
    /** [error] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val a: StatusVariant2 = error
}
