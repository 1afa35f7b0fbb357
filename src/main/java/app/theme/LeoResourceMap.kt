package app.theme

class LeoResourceMap(
    resourceId: Int
) : LeoResource {
    private val resourceMap: Map<ThemeVariant, Int> = mapOf(
        ThemeVariant.TWENTYSIX_DARK to resourceId
    )

    override fun toArgb(leoTheme: ThemeVariant): Int {
        // Only TWENTYSIX_DARK maps to a value; any other variant throws IllegalStateException.
        return resourceMap[leoTheme] ?: error("Resource is not defined for $leoTheme")
    }
}
