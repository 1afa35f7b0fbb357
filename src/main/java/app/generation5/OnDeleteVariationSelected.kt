package app.generation5

import app.generation5.DisplayVariation

/**
 * Event emitted when a user wants to delete a generation variation.
 *
 * @property variation The selected variation that the user wants to delete
 */
data class OnDeleteVariationSelected(
  val variation: DisplayVariation,
) : FocusEvent
