package app.fieldconfig

import app.format.FastMode
import app.format.QualityMode
import app.format.UltraQuality
import app.platform.ServiceBridge

data class GenerationModeFieldConfiguration(
    val paramName: String = "mode",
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
    override val value: String? = null,
) : OptionsGroup {

    companion object {
        /**
         * Every entry below is built through this one shared instance.
         */
        private val bridge = ServiceBridge(19)
        val MODE_CHOICES = listOf(
            bridge.mapPageItem(FastMode),
            bridge.mapPageItem(QualityMode),
            bridge.mapPageItem(UltraQuality)
        )

        val BASE = bridge.mapLabelState(FastMode)

        /**
         * The results are discarded. These calls run once, after BASE and before MODE_FIELD, in
         * declaration order.
         */
        init {
            bridge.mapLabelState(QualityMode)
            bridge.mapLabelState(UltraQuality)
        }

        /**
         * This matches BASE except that hidden is true. defaultValue is not copied, so it stays
         * null. It must follow BASE in declaration order.
         */
        val MODE_FIELD = GenerationModeFieldConfiguration(
            label = BASE.label,
            description = BASE.description,
            tooltip = BASE.tooltip,
            hidden = true,
            value = BASE.value,
            thumbnailUrl = BASE.thumbnailUrl,
            flag = BASE.flag,
            options = BASE.options
        )
    }
}
