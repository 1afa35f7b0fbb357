/*
 * Configures the number-of-images choice as a fixed list of options from 1 to 8, where choices
 * above 4 require an upgrade. DEFAULT builds that list, and QUANTITY reuses it as a hidden copy.
 * The lowOptions and highOptions getters split whatever options are set around the value 4, and
 * resolvedValue reduces the nullable value and default to one number.
 */
package app.fieldconfig

import app.fieldconfig.OptionListFieldConfiguration as EnumFieldConfiguration
import app.dimensions.QuantityParameter

data class NumberOfImagesFieldConfiguration(
    val paramName: String = QuantityParameter.QUANTITY.key,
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
    override val options: List<DefaultEnumOption>? = null,
    val defaultValue: Long? = null,
    val value: Long? = null,
) : EnumFieldConfiguration {
    companion object {
        /**
         * Each number n in 1..8 becomes an option with value and label n, zero-based order n - 1,
         * and upgradeRequired true from 5 up. For example, 5 gives order 4 and needs an upgrade,
         * while 4 gives order 3 and does not.
         */
        val DEFAULT = NumberOfImagesFieldConfiguration(
            paramName = QuantityParameter.QUANTITY.key,
            min = 1,
            max = 8,
            options = (1..8).map {
                DefaultEnumOption(
                    value = it.toString(),
                    label = it.toString(),
                    order = it - 1,
                    upgradeRequired = it >= 5
                )
            },
            defaultValue = 4,
            value = 4
        )

        /**
         * Copies every DEFAULT setting except hidden. It reads DEFAULT while the companion
         * initialises, so DEFAULT must stay declared first.
         */
        val QUANTITY = NumberOfImagesFieldConfiguration(
            paramName = QuantityParameter.QUANTITY.key,
            min = DEFAULT.min,
            max = DEFAULT.max,
            options = DEFAULT.options,
            defaultValue = DEFAULT.defaultValue,
            value = DEFAULT.value,
            label = DEFAULT.label,
            description = DEFAULT.description,
            tooltip = DEFAULT.tooltip,
            thumbnailUrl = DEFAULT.thumbnailUrl,
            flag = DEFAULT.flag,
            multipleOf = DEFAULT.multipleOf,
            hidden = true,
            disabled = DEFAULT.disabled,
            upgradeRequired = DEFAULT.upgradeRequired,
        )
    }

    // Options whose numeric value is at most 4 (non-numeric values count as 0).
    val lowOptions: List<DefaultEnumOption>
        get() = options.orEmpty().filter {
            (it.value.toIntOrNull() ?: 0) <= 4
        }

    // Options whose numeric value is above 4.
    val highOptions: List<DefaultEnumOption>
        get() = options.orEmpty().filter {
            (it.value.toIntOrNull() ?: 0) > 4
        }

    /**
     * Prefers value, then defaultValue, then 4. With value null and defaultValue 2 it yields 2,
     * and with both null it yields 4.
     */
    val resolvedValue: Long
        get() = value ?: defaultValue ?: 4
}
