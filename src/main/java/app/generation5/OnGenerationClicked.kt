package app.generation5

import app.generation2.Generation

/**
 * Event emitted when a user clicks a generation.
 *
 * @property generation that was clicked
 */
data class OnGenerationClicked(
  val generation: Generation,
) : FocusEvent
