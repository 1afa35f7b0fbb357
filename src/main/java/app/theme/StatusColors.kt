/*
 * Holds the four StatusVariant entries that SurfaceColors exposes as its status field.
 */
package app.theme

data class StatusColors(
    val error: StatusVariant,
    val info: StatusVariant,
    val success: StatusVariant,
    val warning: StatusVariant
)
