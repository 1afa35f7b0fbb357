/*
 * Holds a list of sections, two colour strings and an optional analytics name, with empty or null
 * defaults, and is serialized by HomeSeasonalBlueprintsConfigSerializer.
 */
package app.config

import kotlinx.serialization.Serializable

@Serializable(with = HomeSeasonalBlueprintsConfigSerializer::class)
data class HomeSeasonalBlueprintsConfig(public val sections: List<HomeSeasonalBlueprintsSection> = emptyList(), public val colorLeft: String = "", public val colorRight: String = "", public val analyticsName: String? = null) {

    companion object {
        @JvmField
        val childSerializers = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION, SeasonalBlueprintListSerializers(2)),
            null,
            null,
            null,
        )
    }

    /**
     * The argument order differs from the primary constructor: sections comes last but is bit 0x1,
     * the colours are 0x2 and 0x4, and analyticsName is 0x8 and may stay null even when its bit is
     * set.
     */
    constructor(seen1: Int, colorLeft: String?, colorRight: String?, analyticsName: String?, sections: List<HomeSeasonalBlueprintsSection>?) : this(
        if (seen1 and 0x1 == 0) emptyList() else sections!!,
        if (seen1 and 0x2 == 0) "" else colorLeft!!,
        if (seen1 and 0x4 == 0) "" else colorRight!!,
        if (seen1 and 0x8 == 0) null else analyticsName,
    )

    override fun toString(): String {
        return "HomeSeasonalBlueprintsConfig(sections=$sections, colorLeft=$colorLeft, colorRight=$colorRight, analyticsName=$analyticsName)"
    }
}
