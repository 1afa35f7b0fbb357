/*
 * UI event carrying the clicked model modifier and the isAtLeastMedium flag.
 */
package app.genai.ui

import garvinia.MediaItem

data class OnModelModifierClicked(val isAtLeastMedium: Boolean, val modelModifier: MediaItem) : CommonUiEvent
