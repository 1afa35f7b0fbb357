package garvinia

/**
 * A model modifier was clicked.
 * @param modelModifier modifier that was clicked
 */
internal data class OnModelModifierClicked(
  val isAtLeastMedium: Boolean,
  val modelModifier: MediaItem,
) : GenerationAction
