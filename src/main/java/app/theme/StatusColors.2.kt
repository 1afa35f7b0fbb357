package app.theme

/**
 * Each status level has its own variant, so each one carries its own colors.
 */
data class StatusColors(
    val error: StatusVariant2,
    val warning: StatusVariant2,
    val success: StatusVariant2,
    val info: StatusVariant2,
)
