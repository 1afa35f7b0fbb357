/*
 * Bundles blueprint inputs with a title, subtitle, two color strings and an optional analytics
 * name, all defaulting to empty.
 */
package app.config.domain

import ox.g_2

@g_2
data class HomeSeasonalBlueprintsConfig(
    val blueprints: List<BlueprintInput> = listOf(),
    val title: String = "",
    val subtitle: String = "",
    val colorLeft: String = "",
    val colorRight: String = "",
    val analyticsName: String? = null
) {
    companion object
}
