/*
 * Describes a selectable contrast field and builds its shared presets once, when the companion
 * object is first initialized. One SubtitleDecoderFactory instance turns the low, medium and high
 * levels into both choice options and full configurations. The medium configuration becomes the
 * default preset, and the hidden preset is then derived from it, so the order of the steps in the
 * initializer matters.
 */
package app.config.fields

import app.guidance2.ContrastHigh
import app.guidance2.ContrastLow
import app.guidance2.ContrastMedium
import app.subtitles.SubtitleDecoderFactory

data class ContrastFieldConfiguration(
    val paramName: String,
    override val label: String? = null,
    val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    override val options: List<DefaultEnumOption>,
    val defaultValue: String? = null,
    override val value: String? = null
) : ChoiceField {
    companion object {
        val CONTRAST_LEVELS: List<DefaultEnumOption>
        val CONTRAST_DEFAULT: ContrastFieldConfiguration
        val CONTRAST_HIDDEN: ContrastFieldConfiguration

        init {
            val factory = SubtitleDecoderFactory(8)
            // Wraps the array as a list in the fixed order low, medium, high, which is the order
            // the options are offered in.
            CONTRAST_LEVELS = arrayOf(
                SubtitleDecoderFactory.createOption(factory, ContrastLow),
                SubtitleDecoderFactory.createOption(factory, ContrastMedium),
                SubtitleDecoderFactory.createOption(factory, ContrastHigh)
            ).asList()
            // A configuration is built for every level; only the medium one is kept as the default
            SubtitleDecoderFactory.createConfig(factory, ContrastLow)
            CONTRAST_DEFAULT = SubtitleDecoderFactory.createConfig(factory, ContrastMedium)
            SubtitleDecoderFactory.createConfig(factory, ContrastHigh)
            // Reads CONTRAST_DEFAULT, so it must stay after that assignment. Moving it earlier
            // would read the property before it is set. Only options and value are carried over,
            // and every other property keeps its constructor default.
            CONTRAST_HIDDEN = ContrastFieldConfiguration(
                paramName = "contrast",
                label = "Contrast",
                hidden = true,
                options = ContrastFieldConfiguration.CONTRAST_DEFAULT.options,
                value = ContrastFieldConfiguration.CONTRAST_DEFAULT.value
            )
        }
    }
}
