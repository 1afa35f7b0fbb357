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
