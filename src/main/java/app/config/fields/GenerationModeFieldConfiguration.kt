/*
 * Configures a single-choice generation mode field. The companion's init block builds a
 * SubtitleDecoderFactory with 9 and turns the three speed modes into option entries and a fast
 * configuration. MODE_FIELD then reuses that fast configuration's options and value in a hidden
 * field.
 */
package app.config.fields

import app.subtitles.SubtitleDecoderFactory
import app.guidance2.SpeedFast
import app.guidance2.SpeedQuality
import app.guidance2.SpeedUltra

data class GenerationModeFieldConfiguration(
    val paramName: String,
    override val label: String?,
    val description: String?,
    override val tooltip: String?,
    override val hidden: Boolean,
    override val disabled: Boolean,
    override val upgradeRequired: Boolean,
    val thumbnailUrl: String?,
    val flag: String?,
    override val options: List<DefaultEnumOption>,
    val defaultValue: String?,
    override val value: String?,
) : ChoiceField {

    companion object {

        val MODE_OPTIONS: List<DefaultEnumOption>

        val FAST: GenerationModeFieldConfiguration

        /**
         * This runs before MODE_FIELD's initializer because companion properties initialize in
         * declaration order, so FAST is already set when MODE_FIELD reads it.
         */
        init {
            val factory = SubtitleDecoderFactory(9)
            MODE_OPTIONS = listOf(
                factory.schemaItem(SpeedFast),
                factory.schemaItem(SpeedQuality),
                factory.schemaItem(SpeedUltra),
            )
            FAST = factory.fieldConfiguration(SpeedFast)
            // only the fast mode's configuration is kept
            factory.fieldConfiguration(SpeedQuality)
            factory.fieldConfiguration(SpeedUltra)
        }

        /**
         * A hidden field with no default. Its options and selected value come from FAST, not from
         * MODE_OPTIONS.
         */
        val MODE_FIELD = GenerationModeFieldConfiguration(
            paramName = "mode",
            label = "Generation Mode",
            options = FAST.options,
            defaultValue = null,
            value = FAST.value,
            hidden = true,
            tooltip = "Higher quality may result in slower output.",
            description = null,
            disabled = false,
            upgradeRequired = false,
            thumbnailUrl = null,
            flag = null,
        )
    }
}
