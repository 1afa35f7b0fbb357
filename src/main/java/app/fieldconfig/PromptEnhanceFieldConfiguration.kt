package app.fieldconfig

import app.format.AutoQualityOption
import app.format.OffQualityOption
import app.format.OnQualityOption
import app.platform.ServiceBridge

data class PromptEnhanceFieldConfiguration(
    override val paramName: String = "prompt_enhance",
    override val label: String? = null,
    override val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    override val thumbnailUrl: String? = null,
    val flag: String? = null,
    override val options: List<DefaultEnumOption>,
    override val defaultValue: String?,
    override val value: String?
) : OptionsGroup<String?> {
    companion object {
        val OPTIONS: List<DefaultEnumOption>

        val DEFAULT: PromptEnhanceFieldConfiguration

        /**
         * Companion members initialise in textual order. This block must stay above ENABLED, which
         * copies DEFAULT and would otherwise read it before it is set.
         */
        init {
            val bridge = ServiceBridge(20)
            // OPTIONS keeps the order auto, on, off.
            OPTIONS = listOf(
                ServiceBridge.mapItemFromInput(bridge, AutoQualityOption),
                ServiceBridge.mapItemFromInput(bridge, OnQualityOption),
                ServiceBridge.mapItemFromInput(bridge, OffQualityOption),
            )
            DEFAULT = ServiceBridge.mapInputState(
                bridge,
                AutoQualityOption
            )
            // The other states are built too, but only the first one is kept
            ServiceBridge.mapInputState(bridge, OnQualityOption)
            ServiceBridge.mapInputState(bridge, OffQualityOption)
        }

        /**
         * Only defaultValue is cleared and the field hidden. The value and options stay as in
         * DEFAULT.
         */
        val ENABLED = DEFAULT.copy(
            defaultValue = null,
            hidden = true
        )
    }
}
