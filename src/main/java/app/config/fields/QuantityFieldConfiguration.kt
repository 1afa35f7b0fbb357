/*
 * Describes the quantity field with a numeric range and enum options, and its companion keeps a
 * visible default and a hidden copy.
 */
package app.config.fields

/**
 * Quantity field configuration.
 */
data class QuantityFieldConfiguration(
    override val paramName: String = "quantity",

    override val label: String?,

    override val description: String? = null,
    override val tooltip: String? = null,

    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,

    override val thumbnailUrl: String? = null,
    override val flag: String? = null,

    override val min: Long?,

    override val max: Long?,

    override val multipleOf: Int? = null,

    override val options: List<DefaultEnumOption>?,

    override val defaultValue: Long?,

    override val value: Long?,
) : QuantityChoiceField {

    companion object {

        /**
         * Range 1 to 4 with default and current value 1; the options list covers the same range.
         */
        val defaultConfig = QuantityFieldConfiguration(
            min = 1,
            max = 4,
            defaultValue = 1,
            value = 1,
            paramName = "quantity",
            label = "Number of Videos",
            options = (1..4).map {
                // Each option uses its number as value and label, with a zero-based order, so
                // option 3 gets order 2.
                DefaultEnumOption(
                    value = "$it",
                    label = "$it",
                    order = it - 1,
                )
            },
        )
        /**
         * Same fields as defaultConfig, except that hidden is true.
         */
        val quantityConfig = defaultConfig.copy(
            hidden = true,
        )
    }
}
