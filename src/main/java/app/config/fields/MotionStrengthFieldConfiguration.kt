/*
 * Holds the settings of the motion strength field, a numeric range control exposed as a
 * multi-select field, with a visible preset and a hidden default.
 */
package app.config.fields

data class MotionStrengthFieldConfiguration(
    val paramName: String = "motion_strength",
    override val label: String? = null,
    val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    val min: Long? = null,
    val max: Long? = null,
    val multipleOf: Int? = null,
    override val options: List<*>? = null,
    val defaultValue: Long? = null,
    val value: Long? = null
) : MultiSelectField {

    companion object {
        val BASE = MotionStrengthFieldConfiguration(
            label = "Motion Strength",
            min = 1,
            max = 10,
            defaultValue = 5,
            value = 5,
        )
        /**
         * Same 1 to 10 range, default and value 5 as BASE; only hidden differs.
         */
        val DEFAULT = BASE.copy(hidden = true)
    }
}
