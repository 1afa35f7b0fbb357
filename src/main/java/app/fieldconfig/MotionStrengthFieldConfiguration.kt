/*
 * Describes the motion strength field: display flags, an optional numeric range and step, an
 * option list, and default and current values.
 */
package app.fieldconfig

import app.fieldconfig.OptionListFieldConfiguration as Options2

data class MotionStrengthFieldConfiguration(
    val paramName:String  = "motion_strength",
    override val label:String? = null,
    val description:String? = null,
    override val tooltip:String? = null,
    override val hidden:Boolean = false,
    override val disabled:Boolean = false,
    override val upgradeRequired:Boolean = false,
    val thumbnailUrl:String? = null,
    val flag:String? = null,
    val min:Long? = null,
    val max:Long? = null,
    val multipleOf:Int? = null,
    override val options: List<Any>? = null,
    val defaultValue:Long? = null,
    val value:Long? = null
) : Options2 {
    companion object {
        /**
         * Range 1 to 10 with value and defaultValue both 5; multipleOf and options stay null.
         */
        val DEFAULT = MotionStrengthFieldConfiguration(
            min = 1,
            max = 10,
            defaultValue = 5,
            value = 5,
        )

        /**
         * Same values as DEFAULT but hidden.
         */
        val DEFAULT_ALT = DEFAULT.copy(
            hidden = true
        )
    }
}
