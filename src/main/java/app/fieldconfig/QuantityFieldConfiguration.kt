/*
 * Configures a numeric quantity field with optional min and max bounds, an optional step and a
 * list of preset choices. The companion builds presets for the values 1 to 4. In baseConfig, the
 * field is visible and both its default and current value are 1. defaultConfig copies baseConfig
 * field by field, except that it is hidden. Unlike the quality field, defaultConfig keeps its
 * default value.
 */
package app.fieldconfig

import app.fieldconfig.ShrunkAccessorOptionsField as Options2

data class QuantityFieldConfiguration(
    val paramName: String = "quantity",
    override val label: String? = null,
    val description: String? = null,
    val tooltip: String? = null,
    val hidden: Boolean = false,
    val disabled: Boolean = false,
    val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    val min: Long?,
    val max: Long?,
    val multipleOf: Int? = null,
    override val options: List<DefaultEnumOption>?,
    val defaultValue: Long?,
    val value: Long?
) : Options2 {
    override val isEnabled: Boolean get() = upgradeRequired
    override val key: String? get() = tooltip
    override val isRequired: Boolean get() = hidden
    override val isVisible: Boolean get() = disabled

    companion object {
        val baseConfig: QuantityFieldConfiguration
        val defaultConfig: QuantityFieldConfiguration
        init {
            val listMap = mutableListOf<DefaultEnumOption>()
            // Each pass adds an option whose value and label are the number as text and whose
            // order is zero-based, e.g. i = 3 gives value "3", label "3" and order 2.
            for (i in 1..4) {
                listMap.add(DefaultEnumOption(
                    value = i.toString(),
                    label = i.toString(),
                    order = i - 1
                ))
            }
            // min and max match the option range 1..4, and multipleOf stays null.
            baseConfig = QuantityFieldConfiguration(
                min = 1L,
                max = 4L,
                defaultValue = 1L,
                value = 1L,
                options = listMap
            )
            defaultConfig = QuantityFieldConfiguration(
                multipleOf = baseConfig.multipleOf,
                min = baseConfig.min,
                max = baseConfig.max,
                defaultValue = baseConfig.defaultValue,
                value = baseConfig.value,
                paramName = baseConfig.paramName,
                label = baseConfig.label,
                description = baseConfig.description,
                tooltip = baseConfig.tooltip,
                thumbnailUrl = baseConfig.thumbnailUrl,
                flag = baseConfig.flag,
                options = baseConfig.options,
                hidden = true,
                disabled = baseConfig.disabled,
                upgradeRequired = baseConfig.upgradeRequired
            )
        }
    }
}
