/*
 * Describes the quality choice field, and its companion builds shared instances once from one
 * QualityConfigFactory: options for low, medium and high, a QualityLow field config, and a hidden
 * variant of it.
 */
package app.config.fields

import app.config.quality.QualityConfigFactory
import app.guidance2.QualityHigh
import app.guidance2.QualityLow
import app.guidance2.QualityMedium

/**
 * Quality field configuration.
 */
internal data class QualityModeFieldConfiguration(
    override val paramName: String = "quality",
    override val label: String?,
    override val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    override val thumbnailUrl: String? = null,
    override val flag: String? = null,
    override val options: List<DefaultEnumOption>,
    override val defaultValue: String?,
    override val value: String?,
) : QualityChoiceField {

    companion object {

        val qualityOptions: List<DefaultEnumOption>

        val defaultConfig: QualityModeFieldConfiguration
        val qualityConfig: QualityModeFieldConfiguration

        /**
         * Runs once on first use of the companion; the vals above have no initializer, so each
         * must be assigned here.
         */
        init {
            val factory = QualityConfigFactory(10)
            // The list order is low, medium, high.
            qualityOptions = listOf(
                factory.createOption(QualityLow),
                factory.createOption(QualityMedium),
                factory.createOption(QualityHigh),
            )

            defaultConfig = factory.createFieldConfig(QualityLow)
            // The configurations of the other levels are built but not kept.
            factory.createFieldConfig(QualityMedium)
            factory.createFieldConfig(QualityHigh)
            // Keeps the options and value of defaultConfig; sets the label to "Quality", hides the
            // field and clears defaultValue to null.
            qualityConfig = defaultConfig.copy(
                paramName = "quality",
                label = "Quality",
                hidden = true,
                defaultValue = null,
            )
        }
    }
}
