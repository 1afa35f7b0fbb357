/*
 * Maps the one supported theme to the given resource id and throws for any other theme.
 */
package app.theme

class LeoResourceMap(
    resourceId: Int
) : ColorConverter {
    private val resourceMap: Map<AppTheme, Int> = mapOf(
        AppTheme.TWENTYSIX_DARK to resourceId
    )

    override fun toArgb(leoTheme: AppTheme): Int {
        return resourceMap[leoTheme] ?: error("Resource is not defined for $leoTheme")
    }
}
