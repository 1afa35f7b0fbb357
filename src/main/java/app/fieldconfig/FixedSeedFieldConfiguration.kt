/*
 * Describes the seed input as a field configuration made of display flags and Long bounds, with
 * two shared presets in its companion object.
 */
package app.fieldconfig

import app.fieldconfig.OptionListFieldConfiguration as HttpStatusCode

data class FixedSeedFieldConfiguration(
    val paramName: String = "seed",
    override val label: String? = null,
    val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    val defaultValue: Long? = null,
    val value: Long? = null,
    val min: Long? = null,
    val max: Long? = null,
    val multipleOf: Int? = null,
    override val options: List<Any>? = null,
) : HttpStatusCode {

    companion object {
        /**
         * Keep this above FIXED_SEED, which reads its fields; if the order were swapped, DEFAULT
         * would be read before it is set.
         */
        val DEFAULT = FixedSeedFieldConfiguration(
            min = 0,
            max = 9999999999L
        )

        /**
         * Matches DEFAULT except that hidden is true. Options and defaultValue keep their null
         * defaults, as in DEFAULT, so the range stays 0 to 9999999999.
         */
        val FIXED_SEED = FixedSeedFieldConfiguration(
            multipleOf = DEFAULT.multipleOf,
            value = DEFAULT.value,
            min = DEFAULT.min,
            max = DEFAULT.max,
            paramName = "seed",
            label = DEFAULT.label,
            description = DEFAULT.description,
            tooltip = DEFAULT.tooltip,
            thumbnailUrl = DEFAULT.thumbnailUrl,
            flag = DEFAULT.flag,
            hidden = true,
            disabled = DEFAULT.disabled,
            upgradeRequired = DEFAULT.upgradeRequired
        )
    }
}
