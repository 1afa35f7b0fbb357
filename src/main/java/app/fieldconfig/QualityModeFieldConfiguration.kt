/*
 * Configures a quality choice field whose options are the three levels low, medium and high. The
 * companion builds the shared option list once and then derives two preset configurations from it.
 * In baseConfig, LOW is the default and current value and the field is visible, while
 * defaultConfig is hidden and has no default value. Both presets hold the same options list
 * instance.
 */
package app.fieldconfig

import app.fieldconfig.ShrunkAccessorChoiceField as OptionsGroup

data class QualityModeFieldConfiguration(
    val paramName: String = "quality",
    override val label: String? = null,
    val description: String? = null,
    val tooltip: String? = null,
    val hidden: Boolean = false,
    val disabled: Boolean = false,
    val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    override val options: List<DefaultEnumOption>,
    val defaultValue: String?,
    override val value: String?
) : OptionsGroup {
    override val isEnabled: Boolean get() = upgradeRequired
    override val key: String? get() = tooltip
    override val isRequired: Boolean get() = hidden
    override val isVisible: Boolean get() = disabled

    companion object {
        val qualityOptions: List<DefaultEnumOption>
        val baseConfig: QualityModeFieldConfiguration
        val defaultConfig: QualityModeFieldConfiguration
        /**
         * Assignment order matters: baseConfig reads qualityOptions, and defaultConfig reads
         * baseConfig. defaultConfig ends up equal to baseConfig.copy(hidden = true, defaultValue =
         * null), so its value stays LOW even though it has no default.
         */
        init {
            // qualityOptions keeps this order: low, medium, then high.
            val optionArray: Array<DefaultEnumOption> = arrayOf(
                levelOption("LOW", "Low", 1),
                levelOption("MEDIUM", "Medium", 2),
                levelOption("HIGH", "High", 3)
            )
            qualityOptions = listOf(*optionArray)
            // Unlisted fields take their constructor defaults: paramName "quality", no label or
            // description, and every flag false.
            val lowConfig = QualityModeFieldConfiguration(options = qualityOptions, defaultValue = "LOW", value = "LOW")
            baseConfig = lowConfig
            // Base configuration, hidden and without a default value
            defaultConfig = QualityModeFieldConfiguration(
                paramName = "quality",
                label = baseConfig.label,
                description = baseConfig.description,
                tooltip = baseConfig.tooltip,
                hidden = true,
                disabled = baseConfig.disabled,
                upgradeRequired = baseConfig.upgradeRequired,
                thumbnailUrl = baseConfig.thumbnailUrl,
                flag = baseConfig.flag,
                options = baseConfig.options,
                defaultValue = null,
                value = baseConfig.value
            )
        }
    }
}
