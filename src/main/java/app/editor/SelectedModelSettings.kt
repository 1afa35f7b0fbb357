/*
 * The selected model's settings as the guidance editor reads them from the image store
 * (ImageGenerationStoreState.model): the UI config of the model's aspect-ratio option, which
 * decides whether a guidance image's aspect ratio can be offered at all.
 */
package app.editor

import app.fieldconfig.DimensionsFieldConfiguration

/** The selected model's aspect-ratio settings, over its dimensions field configuration. */
class SelectedModelSettings(dimensions: DimensionsFieldConfiguration) {

    /**
     * How the aspect-ratio option shows: hidden, needing a subscription (the field's upgrade
     * requirement), disabled, and the reason shown when disabled (the field's tooltip).
     */
    val uiConfig: OptionUiConfig = OptionUiConfig(
        isHidden = dimensions.hidden,
        needsSubscription = dimensions.upgradeRequired,
        isDisabled = dimensions.disabled,
        disabledReason = dimensions.tooltip,
    )
}

/** The flags one settings option shows with, and the copy given when it is disabled. */
data class OptionUiConfig(
    val isHidden: Boolean,
    val needsSubscription: Boolean,
    val isDisabled: Boolean,
    val disabledReason: String?,
)
