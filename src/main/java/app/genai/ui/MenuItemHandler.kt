/*
 * The tap handler of the reference picker's guidance-type menu, as the image generation view model
 * (app.generation.GenerationViewModel.buildFenveLiaState) hands it to the picker: each tapped item
 * goes back to the view model.
 */
package app.genai.ui

import app.guidance.menu.DaldaZaMenuItem

/** Receives the guidance-type menu item the user tapped. */
fun interface MenuItemHandler {
    fun onItemClicked(item: DaldaZaMenuItem)
}
