/*
 * Declares a UI event carrying the selected prompt-enhance option.
 */
package app.caldaza

import app.caldaza.UiEvent as CaldaZaUiEvent
import app.caldaza.ParcelableCommand as Option

data class OnPromptEnhanceSelected(val promptEnhance: Option) : CaldaZaUiEvent
