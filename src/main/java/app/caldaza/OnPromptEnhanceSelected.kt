package app.caldaza

/**
 * UI event carrying the selected promptEnhance option.
 */
data class OnPromptEnhanceSelected(val promptEnhance: Option) : CaldaZaUiEvent
