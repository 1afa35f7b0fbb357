/*
 * Configures a seed number field with display flags, a numeric range, a step and optional options.
 * The companion provides two preset seed fields.
 */
package app.config.fields

data class FixedSeedFieldConfiguration(
    val paramName: String,
    override val label: String?,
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
    override val options: List<DefaultEnumOption>? = null,
) : MultiSelectField {

    companion object {
        /**
         * A visible seed field bounded from 0 to 9999999999, with every other property at its
         * default.
         */
        val DEFAULT = FixedSeedFieldConfiguration(
            paramName = "seed",
            label = "Fixed Seed",
            min = 0,
            max = 9999999999,
        )

        /**
         * This reads min and max from DEFAULT inside run, so it must stay declared after DEFAULT.
         * The result has the same range but is hidden.
         */
        val SEED_VARIANT = DEFAULT.run {
            FixedSeedFieldConfiguration(
                paramName = "seed",
                label = "Fixed Seed",
                min = min,
                max = max,
                hidden = true,
            )
        }
    }
}
