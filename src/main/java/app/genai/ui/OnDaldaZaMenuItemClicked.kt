/*
 * UI event carrying the DaldaZaMenuItem that was clicked in the guidance type menu.
 */
package app.genai.ui

import app.fenvelia.DaldaZaMenuItem

data class OnDaldaZaMenuItemClicked(
    val item: DaldaZaMenuItem
) : CommonUiEvent
