/*
 * Holds one section with a title, a subtitle and a list of blueprint strings, each empty by
 * default, serialized by HomeSeasonalBlueprintsSectionSerializer; its toString prints the short
 * name Section.
 */
package app.config

import kotlinx.serialization.Serializable

@Serializable(with = HomeSeasonalBlueprintsSectionSerializer::class)
data class HomeSeasonalBlueprintsSection(public val title: String = "", public val subtitle: String = "", public val blueprints: List<String> = emptyList()) {

    companion object {
        @JvmField
        val childSerializers = arrayOf(
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, SeasonalBlueprintListSerializers(3)),
        )
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark title, subtitle and blueprints as read; unset bits give empty
     * defaults.
     */
    constructor(seen1: Int, title: String?, subtitle: String?, blueprints: List<String>?) : this(
        if (seen1 and 0x1 == 0) "" else title!!,
        if (seen1 and 0x2 == 0) "" else subtitle!!,
        if (seen1 and 0x4 == 0) emptyList() else blueprints!!,
    )

    override fun toString(): String {
        return "Section(title=$title, subtitle=$subtitle, blueprints=$blueprints)"
    }
}
